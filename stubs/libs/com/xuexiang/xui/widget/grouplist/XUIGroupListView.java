// Stand-in for XUI (JitPack only, not on Maven Central): a vertical list of rows grouped in
// sections. A Section collects rows (with their click listener) and adds them, under its title, to
// the list.
package com.xuexiang.xui.widget.grouplist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XUIGroupListView extends LinearLayout {

    public XUIGroupListView(Context context) {
        this(context, null);
    }

    public XUIGroupListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** A new, empty section. */
    public static Section newSection(Context context) {
        return new Section(context);
    }

    /**
     * A row with an optional left icon, a title and a detail text; orientation 1 puts the detail at
     * the end of the row, 0 under the title; accessoryType 0 = none, 1 = chevron, 2 = switch.
     */
    public XUICommonListItemView createItemView(Drawable icon, CharSequence title, String detail, int orientation, int accessoryType) {
        XUICommonListItemView item = new XUICommonListItemView(getContext());
        item.setup(icon, title, detail, orientation, accessoryType);
        return item;
    }

    public static class Section {
        private final Context mContext;
        private CharSequence mTitle;
        private int mIconWidth = LayoutParams.WRAP_CONTENT;
        private int mIconHeight = LayoutParams.WRAP_CONTENT;
        private int mBgSingle, mBgTop, mBgBottom, mBgMiddle;
        private boolean mUseTitleViewForSectionSpace = true;
        private final List<XUICommonListItemView> mItems = new ArrayList<>();

        public Section(Context context) {
            mContext = context;
        }

        /** Title shown above the rows (none when empty). */
        public Section setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        /** Size of the rows' left icons, in px (or a LayoutParams constant). */
        public Section setLeftIconSize(int width, int height) {
            mIconWidth = width;
            mIconHeight = height;
            return this;
        }

        /** Background drawables of a lone row and of the first, last and middle rows (0 = none). */
        public Section setSeparatorDrawableRes(int single, int top, int bottom, int middle) {
            mBgSingle = single;
            mBgTop = top;
            mBgBottom = bottom;
            mBgMiddle = middle;
            return this;
        }

        /** Whether an empty title still leaves a gap above the section. */
        public Section setUseTitleViewForSectionSpace(boolean use) {
            mUseTitleViewForSectionSpace = use;
            return this;
        }

        public Section addItemView(XUICommonListItemView item, View.OnClickListener listener) {
            if (listener != null) {
                item.setOnClickListener(listener);
            }
            mItems.add(item);
            return this;
        }

        /** Adds the title and the rows to the list. */
        public void addTo(XUIGroupListView groupListView) {
            if (!TextUtils.isEmpty(mTitle) || mUseTitleViewForSectionSpace) {
                TextView titleView = new TextView(mContext);
                titleView.setText(mTitle);
                int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
                titleView.setPadding(pad, pad / 2, pad, pad / 2);
                groupListView.addView(titleView);
            }
            int count = mItems.size();
            for (int i = 0; i < count; i++) {
                XUICommonListItemView item = mItems.get(i);
                int bg = count == 1 ? mBgSingle : i == 0 ? mBgTop : i == count - 1 ? mBgBottom : mBgMiddle;
                if (bg != 0) {
                    item.setBackgroundResource(bg);
                }
                LayoutParams iconLp = (LayoutParams) item.mImageView.getLayoutParams();
                iconLp.width = mIconWidth;
                iconLp.height = mIconHeight;
                groupListView.addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
