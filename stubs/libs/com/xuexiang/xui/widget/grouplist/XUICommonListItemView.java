// Stand-in for XUI (JitPack only, not on Maven Central): one row of a XUIGroupListView, built in
// code: an optional left icon, a title, a detail text (beside the title or under it) and an
// optional accessory at the end (chevron or switch).
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

public class XUICommonListItemView extends LinearLayout {

    final ImageView mImageView;
    private final TextView mTextView;
    private final TextView mDetailTextView;
    private Switch mSwitch;

    public XUICommonListItemView(Context context) {
        this(context, null);
    }

    public XUICommonListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(16);
        setPadding(pad, 0, pad, 0);
        setMinimumHeight(dp(56));
        mImageView = new ImageView(context);
        mImageView.setVisibility(GONE);
        LayoutParams iconLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconLp.rightMargin = dp(12);
        addView(mImageView, iconLp);
        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mDetailTextView = new TextView(context);
        mDetailTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    /**
     * Fills the row; called once by XUIGroupListView when it creates it. orientation 0 puts the
     * detail under the title, 1 at the end of the row; accessoryType 0 = none, 1 = chevron,
     * 2 = switch.
     */
    void setup(Drawable icon, CharSequence title, CharSequence detail, int orientation, int accessoryType) {
        if (icon != null) {
            mImageView.setImageDrawable(icon);
            mImageView.setVisibility(VISIBLE);
        }
        mTextView.setText(title);
        mDetailTextView.setText(detail);
        LinearLayout texts = new LinearLayout(getContext());
        texts.setOrientation(orientation == 0 ? VERTICAL : HORIZONTAL);
        texts.setGravity(Gravity.CENTER_VERTICAL);
        texts.addView(mTextView);
        if (orientation == 0) {
            texts.addView(mDetailTextView);
        } else {
            mDetailTextView.setGravity(Gravity.END);
            texts.addView(mDetailTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (accessoryType == 1) {
            TextView chevron = new TextView(getContext());
            chevron.setText("\u203A");
            chevron.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            chevron.setPadding(dp(8), 0, 0, 0);
            addView(chevron);
        } else if (accessoryType == 2) {
            mSwitch = new Switch(getContext());
            addView(mSwitch);
        }
    }

    /** The title. */
    public CharSequence getText() {
        return mTextView.getText();
    }

    public void setDetailText(CharSequence text) {
        mDetailTextView.setText(text);
    }

    /** The switch of a switch row (null in other rows). */
    public Switch getSwitch() {
        return mSwitch;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
