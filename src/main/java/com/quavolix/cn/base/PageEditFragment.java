/*
 * Binds a SimplePageViewEditModel's uiEvents to a refresh layout and RecyclerView supplied by the
 * subclass. It finishes refresh and load more, stops scrolling on load more, auto-refreshes on
 * loading events and at start, and closes the header or footer on scrollToTopEvent. It also saves
 * the layout manager state into viewModel.savedState when a refresh shows, then restores it when
 * the refresh hides.
 */
package com.quavolix.cn.base;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.base.model.SimplePageViewEditModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PageEditFragment<T extends ViewDataBinding, VM extends SimplePageViewEditModel> extends ZLBaseFragment<T,VM> {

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
                // noMoreData must not be null, because the negation unboxes it.
                if(!noMoreData){
                    getRefreshLayout().finishLoadMore();
                }else {
                    getRefreshLayout().finishLoadMore(800,true,true);
                    // Called only in the no-more-data branch, after an 800 ms delayed finish.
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

        viewModel.uiEvents.scrollToTopEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Every edit event (the text changed; the view model refreshes itself) makes the
                // same call, whatever value was posted.
                getRefreshLayout().closeHeaderOrFooter();
            }
        });

        viewModel.uiEvents.showRefreshingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Failures such as a missing layout manager are printed and dropped rather than
                // thrown to the observer.
                try {
                    Parcelable parcelable = getRecyclerView().getLayoutManager().onSaveInstanceState();
                    // A null state is skipped, so the previously saved state is kept.
                    if(parcelable!=null)
                        viewModel.savedState.set(parcelable);
                } catch( Exception e ) {
                    e.printStackTrace();
                }
            }
        });

        viewModel.uiEvents.hideRefreshingEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                try {
                    // The cast assumes savedState holds a Parcelable; a mismatch is caught below
                    // like any other failure.
                    Parcelable parcelable = (Parcelable) viewModel.savedState.get();
                    if(parcelable!=null)
                        getRecyclerView().getLayoutManager().onRestoreInstanceState(parcelable);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        // The start-up refresh runs after 100 ms; override isAutoRefreshEnabled to skip it.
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
