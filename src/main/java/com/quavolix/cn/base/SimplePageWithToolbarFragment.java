/*
 * Follows the same PageFragment pattern as SimplePageFragment, but on
 * layout_toolbar_refresh_list_view, where the list and refresh layout sit inside the nested
 * refreshListBinding.
 */
package com.quavolix.cn.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.databinding.LayoutToolbarRefreshListViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SimplePageWithToolbarFragment<VM extends SimplePageViewModel> extends PageFragment<LayoutToolbarRefreshListViewBinding,VM> {



    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The page view model is bound on the outer binding, after the base class wiring and the
        // scheduled auto refresh.
        binding.setPageViewModel(viewModel);
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Reached through refreshListBinding, the binding nested inside the outer one.
        return binding.refreshListBinding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListBinding.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_toolbar_refresh_list_view;
    }

    @Override
    public int initVariableId() {
        // Returns 9, matching SimplePageFragment.
        return 9;
    }
}
