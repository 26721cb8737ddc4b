/*
 * Shows the followed list as a paged list backed by FollowVM. It reloads through loadingEvent when
 * the page becomes visible or while the list is empty. The PageFragment base gets its list and
 * refresh views from the included refreshListViewBinding layout.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.databinding.FragmentFollowBinding;
import com.quavolix.cn.ui.fragment.mine.vm.FollowVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowFragment extends PageFragment<FragmentFollowBinding, FollowVM>{

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // The base visibility handling runs first, then the reload check.
        super.onVisibilityChanged(isVisible);
        //刷新数据
        try {
            // An empty items list causes a reload even when isVisible is false. Any exception from
            // firing the event is caught and printed.
            if (isVisible||viewModel.items.isEmpty()) {
                viewModel.uiEvents.loadingEvent.call();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The base class reads the RecyclerView and SmartRefreshLayout from refreshListViewBinding.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshListViewBinding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListViewBinding.refreshLayout;
    }
    @Override
    public boolean isLazyVisible() {
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_follow;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
