/*
 * Fragment that shows a paged, pull-to-refresh list backed by WithdrawListVM. It inflates
 * fragment_withdraw_list and gives the base PageFragment the RecyclerView and SmartRefreshLayout
 * found inside the included refreshList layout. Each time the fragment becomes visible, it fires
 * the view model's loading event.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.databinding.FragmentWithdrawListBinding;
import com.quavolix.cn.ui.fragment.mine.vm.WithdrawListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawRecordListFragment extends PageFragment<FragmentWithdrawListBinding, WithdrawListVM> {
    @Override
    public boolean isLazyVisible() {
        return false;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Only the change to visible triggers a load; hiding the fragment does nothing. Any
        // exception from the event call is printed and swallowed, so a visibility change cannot
        // crash the fragment.
        if (visible) {
            try {
                viewModel.uiEvents.loadingEvent.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshList.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshList.refreshLayout;
    }

    @Override
    public int initContentView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return R.layout.fragment_withdraw_list;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 9;
    }
}
