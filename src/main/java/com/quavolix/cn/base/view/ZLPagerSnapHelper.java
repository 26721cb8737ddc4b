/*
 * Pager-style snap helper that reports the page chosen on each fling to an optional listener, then
 * returns that page to the snapping logic.
 */
package com.quavolix.cn.base.view;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xutil.common.logger.Logger;

/**
 * 改写 PagerSnapHelper 以便对外提供滑动监听实现
 *
 */
public class ZLPagerSnapHelper extends PagerSnapHelper {
    public OnPageChangeListener pageChangeListener;

    public OnPageChangeListener getPageChangeListener() {
        return pageChangeListener;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // The position may be RecyclerView.NO_POSITION; it is logged and passed to the listener
        // unchanged.
        int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        Logger.d("targetSnapPosition:" + targetSnapPosition);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSnapped(targetSnapPosition);
        }
        return targetSnapPosition;
    }

    public void setPageChangeListener(OnPageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * Called synchronously from findTargetSnapPosition, before the scroll to that page starts.
     */
    public interface OnPageChangeListener {
        void onPageSnapped(int position);
    }
}
