/*
 * Connects a SimplePageViewModel's uiEvents to a SmartRefreshLayout and a RecyclerView that
 * subclasses supply, and starts an automatic refresh unless that is disabled. Both getters are
 * called from initData onward, so they must return the views by then.
 */
package com.quavolix.cn.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.base.model.SimplePageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PageActivity<T extends ViewDataBinding, VM extends SimplePageViewModel> extends ZLBaseActivity<T,VM> {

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
                // The event must carry a non-null Boolean, since the negation unboxes it.
                if(!noMoreData){
                    getRefreshLayout().finishLoadMore();
                }else {
                    // The arguments are the delay in ms, success, and no-more-data; the delay
                    // comes from getRefreshDelay, which is 800 ms by default.
                    getRefreshLayout().finishLoadMore(getRefreshDelay(),true,true);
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
                // A loading event restarts the refresh after 50 ms.
                getRefreshLayout().autoRefresh(50);
            }
        });

        // The start-up refresh runs after 500 ms; override isAutoRefreshEnabled to return false to
        // skip it.
        if(isAutoRefreshEnabled())
            getRefreshLayout().autoRefresh(500);

    }

    public int getRefreshDelay(){
        return 800;
    }

    public boolean isAutoRefreshEnabled (){
        return true;
    }

    public abstract RecyclerView getRecyclerView();
    public abstract SmartRefreshLayout getRefreshLayout();
}
