/*
 * Drives the recommendation page, which holds two recycler views inside one SmartRefreshLayout: a
 * three-column linkage list and a two-column list. Only the linkage list is reported to the paging
 * base class. A load is requested whenever the page shows, or is hidden while RecommendVM still
 * has no items.
 */
package com.quavolix.cn.ui.fragment.home.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.databinding.FragmentRecommendBinding;
import com.quavolix.cn.ui.fragment.home.vm.RecommendVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.XUI;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class RecommendFragment extends PageFragment<FragmentRecommendBinding, RecommendVM> {


    public static RecommendFragment newInstance() {
        return new RecommendFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recommend;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        try {
            // Follows the same rule as the other home pages: load on every show, or on a hide when
            // the items list is empty. Exceptions are only printed.
            if (isVisible || viewModel.items.isEmpty()) {
                viewModel.uiEvents.loadingEvent.call();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isLazyVisible() {
        return false;
    }

    @Override
    public void initData(Bundle b) {
        super.initData(b);
        // The linkage list gets a spacing of 15 passed as raw pixels with three spans. The second
        // list converts 10 dp to pixels and uses two spans. Neither list's layout manager is set
        // here.
        binding.linkageRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, 15, true));
        binding.listRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, AutoSizeUtils.dp2px(XUI.getContext(), 10), true));
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Only the linkage list is handed to the base class, so base-class handling that goes
        // through this method acts on it and not on listRecyclerView.
        return binding.linkageRecyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }
}
