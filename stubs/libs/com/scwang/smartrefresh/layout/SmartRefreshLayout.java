/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which Maven Central does not serve
 * (only the 2.x line, under another package, is there).
 * A FrameLayout that holds the list content plus a MaterialHeader and a ClassicsFooter. A refresh
 * starts when asked (autoRefresh) or when the user pulls the content down from its top; a
 * load-more starts when the content view the user scrolls reaches its end. Each calls its listener
 * and shows the header, or the footer's loading text, until the caller finishes it; a footer with
 * text sits below the content.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private MaterialHeader header;
    private ClassicsFooter footer;
    private View content;
    /** The views that scroll the content (the outermost ones of each branch). */
    private final List<View> scrollables = new ArrayList<>();
    private boolean refreshing, loading, noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof MaterialHeader) {
                header = (MaterialHeader) child;
                ((LayoutParams) child.getLayoutParams()).gravity = Gravity.TOP;
            } else if (child instanceof ClassicsFooter) {
                footer = (ClassicsFooter) child;
                ((LayoutParams) child.getLayoutParams()).gravity = Gravity.BOTTOM;
            } else if (content == null) {
                content = child;
            }
        }
        findScrollables(content);
        for (View scrollable : scrollables) {
            if (scrollable instanceof RecyclerView) {
                ((RecyclerView) scrollable).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0) checkLoadMore(recyclerView);
                    }
                });
            } else {
                ((NestedScrollView) scrollable).setOnScrollChangeListener(
                        (NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> {
                            if (y > oldY) checkLoadMore(v);
                        });
            }
        }
        updateViews();
    }

    /** Every RecyclerView or NestedScrollView in the content that no other one holds. */
    private void findScrollables(View view) {
        if (view instanceof RecyclerView || view instanceof NestedScrollView) {
            scrollables.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findScrollables(((ViewGroup) view).getChildAt(i));
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Starts a refresh, unless one is running; as the header's animation would, it
     * tells the refresh listener once the current work on the main thread is done.
     */
    public boolean autoRefresh() {
        if (refreshing) return false;
        refreshing = true;
        loading = false;
        noMoreData = false;
        updateViews();
        post(() -> {
            if (refreshListener != null) refreshListener.onRefresh(this);
        });
        return true;
    }

    /** Starts a refresh after the given milliseconds. */
    public boolean autoRefresh(int delayed) {
        return postDelayed(this::autoRefresh, delayed);
    }

    /** Ends the refresh in progress. */
    public void finishRefresh() {
        refreshing = false;
        updateViews();
    }

    /** Ends the load-more in progress; more data may follow. */
    public void finishLoadMore() {
        loading = false;
        noMoreData = false;
        updateViews();
    }

    /** Ends the load-more at once (the delay is the
     *  library's animation, which this stand-in has not) and records whether more data may follow;
     *  with none, no further load-more starts until a refresh. */
    public void finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        loading = false;
        this.noMoreData = noMoreData;
        updateViews();
    }

    /** Ends whatever refresh or load-more is running. */
    public void closeHeaderOrFooter() {
        refreshing = false;
        loading = false;
        updateViews();
    }

    /** A scroll of the given content view that reached its end starts a load-more. */
    private void checkLoadMore(View scrolled) {
        if (loadMoreListener == null || refreshing || loading || noMoreData
                || scrolled.canScrollVertically(1)) return;
        loading = true;
        updateViews();
        loadMoreListener.onLoadMore(this);
    }

    private void updateViews() {
        if (header != null) header.setVisibility(refreshing ? VISIBLE : GONE);
        if (footer != null) footer.showState(loading, noMoreData);
        requestLayout();
    }

    /** A shown footer with text takes its room below the content, clear of the content's last row. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (content != null && footer != null) {
            footer.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            ((LayoutParams) content.getLayoutParams()).bottomMargin =
                    footer.getVisibility() == VISIBLE && footer.length() > 0 ? footer.getMeasuredHeight() : 0;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** True when no shown content view can scroll further up. */
    private boolean atTop() {
        for (View scrollable : scrollables) {
            if (scrollable.isShown() && scrollable.canScrollVertically(-1)) return false;
        }
        return true;
    }

    /** A downward drag that starts while the content is at its top is taken as a pull to refresh. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && refreshListener != null
                && ev.getY() - downY > 8 * getResources().getDisplayMetrics().density
                && atTop()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /** Releasing a pull of at least 60dp starts the refresh. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP
                && ev.getY() - downY >= 60 * getResources().getDisplayMetrics().density) {
            autoRefresh();
        }
        return true;
    }
}
