// Stand-in for XUI (JitPack only, not on Maven Central): a multi-line text box with a character
// counter below it.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MultiLineEditText extends LinearLayout {

    private final EditText mEditText;
    private final TextView mCountText;

    public MultiLineEditText(Context context) {
        this(context, null);
    }

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mEditText = new EditText(context);
        mEditText.setGravity(Gravity.TOP | Gravity.START);
        mEditText.setMinLines(4);
        mCountText = new TextView(context);
        mCountText.setGravity(Gravity.END);
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mCountText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows only the current length, with no limit, and attrs reach only
                // LinearLayout, unlike XUI, where an attribute sets a maximum count that the
                // counter shows beside the length.
                mCountText.setText(String.valueOf(s.length()));
            }
        });
        mCountText.setText("0");
    }

    public void setContentText(String text) {
        mEditText.setText(text);
    }

    public String getContentText() {
        return mEditText.getText().toString();
    }
}
