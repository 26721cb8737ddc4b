package com.quavolix.cn.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Page container that lays a state message over its content, as ViewAdapter.bindStatefulState
 * drives it. Loading and content keep the content alone on screen (the pages show their own refresh
 * header or skeleton items while loading, and state 1 also stands for a loaded page). Init keeps
 * the content and lays a "no data" hint over it that lets touches through, so an empty list can
 * still be pulled to refresh. Error, failure and empty hide the content behind their message; error
 * and empty retry on a tap.
 */
public class StatefulLayout extends FrameLayout {

    public TextView stateView;
    public final List<View> hiddenContent = new ArrayList<>();

    public StatefulLayout(Context context) {
        super(context);
    }

    public StatefulLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void showInit() {
        showState("暂无数据", true, null);
    }

    public void showLoading() {
        showContent();
    }

    public void showError(View.OnClickListener retry) {
        showState("加载失败，点击重试", false, retry);
    }

    public void showFailure() {
        showState("网络异常，请稍后再试", false, null);
    }

    public void showEmpty(View.OnClickListener retry) {
        showState("暂无数据，点击重试", false, retry);
    }

    public void showContent() {
        setContentVisible(true);
        if (stateView != null) {
            stateView.setVisibility(GONE);
        }
    }

    private void showState(String message, boolean contentVisible, View.OnClickListener retry) {
        if (stateView == null) {
            stateView = new TextView(getContext());
            stateView.setGravity(Gravity.CENTER);
            stateView.setTextColor(0xFF999999);
            stateView.setTextSize(14);
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setContentVisible(contentVisible);
        stateView.setText(message);
        stateView.setOnClickListener(retry);
        // A plain hint must not swallow touches meant for the content below it.
        stateView.setClickable(retry != null);
        stateView.setVisibility(VISIBLE);
        stateView.bringToFront();
    }

    private void setContentVisible(boolean visible) {
        if (visible) {
            for (View child : hiddenContent) {
                child.setVisibility(VISIBLE);
            }
            hiddenContent.clear();
            return;
        }
        // Only children that were showing are hidden, so views the page keeps hidden stay so.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView && child.getVisibility() == VISIBLE) {
                child.setVisibility(INVISIBLE);
                hiddenContent.add(child);
            }
        }
    }
}
