// Stand-in for XUI (JitPack only, not on Maven Central): a banner that shows one page per source
// item and moves to the next page every 5 s once started. Subclasses make the page views.
package com.xuexiang.xui.widget.banner.widget.banner.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBanner<E, T extends BaseBanner<E, T>> extends FrameLayout {

    protected List<E> mDatas = new ArrayList<>();
    private int mCurrent;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            show((mCurrent + 1) % mDatas.size());
            postDelayed(this, 5000);
        }
    };

    public BaseBanner(Context context) {
        super(context);
    }

    public BaseBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The view of the page at this position. */
    public abstract View onCreateItemView(int position);

    /** Sets the items, one page each. */
    @SuppressWarnings("unchecked")
    public T setSource(List<E> list) {
        mDatas = list;
        return (T) this;
    }

    /** Shows the first page and starts turning pages. */
    public void startScroll() {
        removeCallbacks(mNext);
        if (mDatas == null || mDatas.isEmpty()) {
            return;
        }
        show(0);
        if (mDatas.size() > 1) {
            postDelayed(mNext, 5000);
        }
    }

    private void show(int position) {
        mCurrent = position;
        removeAllViews();
        addView(onCreateItemView(position));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
