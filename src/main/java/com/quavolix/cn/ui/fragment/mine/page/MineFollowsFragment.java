/*
 * Lists the accounts the user follows, handing its recycler view and refresh layout to the
 * PageFragment base, which drives the paging. Loading is started by firing the view model's
 * loadingEvent each time the page becomes visible, and again on resume when a list is already
 * showing, so follow changes made elsewhere show up. Exceptions from starting a load are only
 * printed.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.databinding.FragmentFollowsListBinding;
import com.quavolix.cn.ui.fragment.mine.vm.MineFollowsVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MineFollowsFragment extends PageFragment<FragmentFollowsListBinding, MineFollowsVM> {


    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Each time the page becomes visible a load is fired, even if items are already present.
        if (isVisible) {
            try {
                viewModel.uiEvents.loadingEvent.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshListViewBinding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListViewBinding.refreshLayout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On resume a reload is fired only if items were already loaded; an empty list or a view
        // model not yet created is left to the visibility trigger above.
        if (viewModel != null && !viewModel.items.isEmpty()) {
            try {
                viewModel.uiEvents.loadingEvent.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_follows_list;
    }

    /**
     * Returns false to the base class's lazy-visibility switch.
     */
    @Override
    public boolean isLazyVisible() {
        return false;
    }

    @Override
    public int initVariableId() {
        //绑定VM变量Id
        return 9;
    }
}
