// Stand-in for XUI (JitPack only, not on Maven Central): the container of XUI's linked scrolling
// views. Here its children (a LinkageLinearLayout and a LinkageRecyclerView) sit in one vertical
// scrolling column.
package com.xuexiang.xui.widget.layout.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

public class LinkageScrollLayout extends NestedScrollView {
    private final LinearLayout column;

    public LinkageScrollLayout(Context context) {
        this(context, null);
    }

    public LinkageScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        super.addView(column, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    /** The children given in XML go into the column. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (column == null) {
            super.addView(child, index, params);
        } else {
            column.addView(child, index, new LinearLayout.LayoutParams(params.width, params.height));
        }
    }
}
