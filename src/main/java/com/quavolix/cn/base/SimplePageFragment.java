/*
 * Provides a ready-made PageFragment whose list and refresh layout come from
 * layout_refresh_list_view, with the view model bound as the layout's pageViewModel.
 */
package com.quavolix.cn.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.databinding.LayoutRefreshListViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SimplePageFragment<VM extends SimplePageViewModel> extends PageFragment<LayoutRefreshListViewBinding,VM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs after PageFragment.initData has registered its observers and scheduled the 100 ms
        // auto refresh.
        binding.setPageViewModel(viewModel);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.layout_refresh_list_view;
    }

    @Override
    public int initVariableId() {
        // Returns 9 as given, the same value SimplePageWithToolbarFragment returns.
        return 9;
    }
}
