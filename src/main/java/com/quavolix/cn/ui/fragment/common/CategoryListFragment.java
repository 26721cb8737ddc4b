/*
 * Supplies PageFragment with the RecyclerView and SmartRefreshLayout from the included
 * refreshListBinding layout and otherwise only sets the title 全部分类. Any loading is left to
 * PageFragment and CategoryVM.
 */
package com.quavolix.cn.ui.fragment.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.databinding.FragmentCategoryListBinding;
import com.quavolix.cn.ui.fragment.common.vm.CategoryVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryListFragment
        extends PageFragment<FragmentCategoryListBinding, CategoryVM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setTitle("全部分类");
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Both getters read from the same included layout, so the list and its refresh wrapper
        // always come from one place.
        return binding.refreshListBinding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListBinding.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_category_list;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量的 BR id
        return 9;
    }
}
