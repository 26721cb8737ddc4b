/*
 * Wires a SimplePageViewModel's uiEvents to the refresh layout and list that subclasses supply
 * inside a bottom-sheet dialog fragment: it finishes refresh and load more, stops scrolling on
 * load more, and auto-refreshes on loading events and at start.
 */
package com.quavolix.cn.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.base.model.SimplePageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PageBottomDialogFragment<T extends ViewDataBinding, VM extends SimplePageViewModel> extends ZLBottomDialogFragment<T,VM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.uiEvents.finishRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                getRefreshLayout().finishRefresh();
            }
        });

        viewModel.uiEvents.finishLoadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean noMoreData) {
                // Unboxing here needs a non-null Boolean.
                if(!noMoreData){
                    getRefreshLayout().finishLoadMore();
                }else {
                    // After the no-more-data finish (800 ms delay, success true, no more data
                    // true), onRefreshStarted runs; it is called on this branch only and does
                    // nothing unless overridden.
                    getRefreshLayout().finishLoadMore(800,true,true);
                    onRefreshStarted();
                }
            }
        });

        viewModel.uiEvents.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                getRecyclerView().stopScroll();
            }
        });

        viewModel.uiEvents.loadingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                getRefreshLayout().autoRefresh(100);
            }
        });

        // Both the loading event and this start-up refresh use a 100 ms delay; returning false
        // from isAutoRefreshEnabled skips only the start-up one.
        if(isAutoRefreshEnabled())
            getRefreshLayout().autoRefresh(100);

    }

    public boolean isAutoRefreshEnabled (){
        return true;
    }

    public abstract RecyclerView getRecyclerView();
    public abstract SmartRefreshLayout getRefreshLayout();

    public void onRefreshStarted(){}
}
