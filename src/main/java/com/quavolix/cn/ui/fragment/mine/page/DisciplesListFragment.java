/*
 * Shows the disciples list as a paged list backed by DisciplesListVM. It reloads through
 * loadingEvent each time the page becomes visible. The PageFragment base gets its list and refresh
 * views from getRecyclerView and getRefreshLayout.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.databinding.FragmentDisciplesListBinding;
import com.quavolix.cn.ui.fragment.mine.vm.DisciplesListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DisciplesListFragment extends PageFragment<FragmentDisciplesListBinding, DisciplesListVM> {

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // super.onVisibilityChanged is not called, so the base class's handling of visibility
        // changes is skipped. Only this reload runs, and any exception it throws is caught and
        // printed.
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
     * The list and its refresh layout both come from the included refreshListView layout.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshListView.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListView.refreshLayout;
    }

    @Override
    public boolean isLazyVisible() {
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_disciples_list;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
