/*
 * LinearLayout that appends a batch of views and lays them out once.
 */
package com.quavolix.cn.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

public class ZLLinearLayout extends LinearLayout {
    public ZLLinearLayout(Context context) {
        this(context, null);
    }

    public ZLLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZLLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addViewsInLayout(List<View> list) {
        for (View v : list) {
            // Index -1 appends the view. Passing true skips the layout request for each view, so
            // the single requestLayout below covers the whole batch, even when the list is empty.
            addViewInLayout(v, -1, v.getLayoutParams(), true);
        }
        requestLayout();
        invalidate();
    }
}
