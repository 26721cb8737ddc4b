/*
 * Shows the gold detail records as a paged list backed by GoldListVM. It reloads through
 * loadingEvent each time the page becomes visible. The PageFragment base gets its list and refresh
 * views from the included refreshList layout.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.databinding.FragmentGoldListBinding;
import com.quavolix.cn.ui.fragment.mine.vm.GoldListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoldDetailListFragment extends PageFragment<FragmentGoldListBinding, GoldListVM> {

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // super.onVisibilityChanged is not called, so only this reload runs. It reloads on every
        // change to visible, and any exception is caught and printed.
        if (isVisible) {
            //刷新数据
            try {
                viewModel.uiEvents.loadingEvent.call();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    /**
     * Both getters take their views from the refreshList include, and the base class uses them for
     * paging and pull-to-refresh.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshList.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshList.refreshLayout;
    }

    @Override
    public boolean isLazyVisible() {
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_gold_list;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

}
