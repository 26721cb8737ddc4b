/*
 * Makes a LinearLayoutManager behave like a pager: a PagerSnapHelper snaps scrolling to single
 * items, and page events go to an OnViewPagerListener. On attach, the snap helper and a child
 * attach listener are bound to the RecyclerView; on detach, the listener is removed. The scroll
 * overrides store the last scroll delta, and the detach callback uses it to tell whether a page
 * left going forward or backward. When scrolling turns idle, the snapped view's position is
 * reported as selected, but only if exactly one child is laid out.
 */
package com.quavolix.cn.base.view.layoutmanagers;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xutil.common.logger.Logger;

/**
 * 功能描述：增强版LayoutManager（继承自LinearLayoutManager）
 * <p>
 * 对外扩展了两个方法，当Page切换的时候监听
 */

public class ViewPagerLayoutManager extends LinearLayoutManager {
    public static final String TAG = "ViewPagerLayoutManager";

    /**
     * 成员变量，ViewPager使用SnapHelper
     */
    public PagerSnapHelper snapHelper;
    /**
     * 滚动监听类
     */
    public OnViewPagerListener viewPagerListener;
    /**
     * 存储滑动的距离
     */
    public int scrollDelta;

    /**
     * 构造方法
     *
     * @param context     上下文
     * @param orientation provide layout orientation should be {@link #HORIZONTAL} or {@link #VERTICAL}.
     */
    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        initSnapHelper();
    }

    /**
     * 构造方法
     *
     * @param context       上下文
     * @param orientation   provide layout orientation should be {@link #HORIZONTAL} or {@link #VERTICAL}.
     * @param reverseLayout When set to true, layouts from end to start.
     */
    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initSnapHelper(); // 当reverseLayout为true时启用翻转布局 并不会改变 getOrientation()
    }

    /**
     * 初始化
     */
    private void initSnapHelper() {
        // Created in both constructors, but it does nothing until onAttachedToWindow attaches it
        // to a RecyclerView.
        snapHelper = new PagerSnapHelper();
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        // Attaching installs the helper's fling and scroll handling on the list, so a fling
        // settles on a single item.
        snapHelper.attachToRecyclerView(recyclerView);
        //在OnAttachedToWindow回调RecyclerView.addOnChildAttachStateChangeListener
        this.recyclerView = recyclerView;
        // Registered here rather than in a constructor because the RecyclerView is only known once
        // the manager is attached.
        recyclerView.addOnChildAttachStateChangeListener(childAttachStateListener);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        // Removes the listener added on attach, so attaching again does not register it a second
        // time.
        view.removeOnChildAttachStateChangeListener(childAttachStateListener);
    }

    /**
     * 设置监听
     *
     * @param listener 滚动监听
     */
    public void setViewPagerListener(OnViewPagerListener listener) {
        this.viewPagerListener = listener;
    }

    public RecyclerView recyclerView;

    /**
     * 该监听和 {@link #setViewPagerListener(OnViewPagerListener)}衔接
     * 在onAttachedToWindow 中 与recyclerView 绑定
     */
    public RecyclerView.OnChildAttachStateChangeListener childAttachStateListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // The callback fires only when this attach leaves exactly one child, as with the first
            // page laid out; a neighbour attaching during a scroll sees a count of 2 and is
            // skipped.
            if (viewPagerListener != null && getChildCount() == 1) {
                viewPagerListener.onInit();
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            Logger.d("onChildViewDetachedFromWindow:" + scrollDelta);
            // A zero or positive delta (e.g. dy = 40, moving toward later items) reports the
            // released page with isNext true, and a negative one reports it with false; the
            // initial value of 0 before any scroll also counts as next.
            if (scrollDelta >= 0) {
                if (viewPagerListener != null) {
                    viewPagerListener.onPageRelease(true, getPosition(view));
                }
            } else {
                if (viewPagerListener != null) {
                    viewPagerListener.onPageRelease(false, getPosition(view));
                }
            }
        }
    };

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler,
                                 RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // This is the view the helper would snap to, the one closest to the center; it is
                // null when there are no children.
                View viewIdle = snapHelper.findSnapView(this);
                if (viewIdle != null) {
                    int positionIdle = getPosition(viewIdle);
                    // A settle that still shows part of a neighbour reports nothing. For example,
                    // with 5 items, snapping to position 4 passes isBottom true because 4 == 5 -
                    // 1.
                    if (viewPagerListener != null && getChildCount() == 1) {
                        viewPagerListener.onPageSelected(positionIdle, positionIdle == getItemCount() - 1);
                    }
                }
                break;
            default:
                break;

        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Stored before delegating, because the scroll can detach children and the detach callback
        // reads this value to decide the direction.
        this.scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Same as the horizontal case; only one delta is kept, so it reflects whichever axis
        // scrolled last.
        this.scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }
}
