/*
 * Sizes a RecyclerView to fit its rows up to a height cap, estimating the content height as the
 * first child's row height times the adapter's item count.
 */
package com.quavolix.cn.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * <pre>
 *     desc   : 高度可以自适应的RecyclerView
 * </pre>
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Raw pixels when built in code; the XML constructor replaces it with 400 dp converted to
     * pixels.
     */
    public int maxHeight = 400;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        maxHeight = (AutoSizeUtils.dp2px(context, 400));
    }


    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        if (getChildCount() > 0) {
            View view = getChildAt(0);
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            int height = view.getMeasuredHeight();
            int hang = layoutParams.topMargin + layoutParams.bottomMargin + height + getPaddingTop() + getPaddingBottom();
            // With a cap of 400 px, 5 items whose rows are 100 px each give min(500, 400) = 400.
            this.setMeasuredDimension(widthSpec, Math.min(getAdapter().getItemCount() * hang, maxHeight));
        } else {
            super.onMeasure(widthSpec, heightSpec);
        }
    }
}
