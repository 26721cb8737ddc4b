/*
 * Shows a paged, pull-to-refresh list backed by UserReplyListVM, with the base PageFragment
 * driving loading through the RecyclerView and SmartRefreshLayout returned here. A divider
 * decoration is added during data setup. Each time the page becomes visible, the view model's
 * loading event is fired to reload the list.
 */
package com.quavolix.cn.ui.fragment.forum.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.databinding.FragmentUserReplyListBinding;
import com.quavolix.cn.ui.fragment.forum.vm.UserReplyListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;

import java.util.Objects;

@Route(path = "/Fragment/UserReplyList")
public class UserReplyListFragment extends PageFragment<FragmentUserReplyListBinding, UserReplyListVM> {
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // requireNonNull throws if the fragment is not attached to an activity, so this setup must
        // only run after attachment.
        binding.refreshList.recyclerView.addItemDecoration(
                new DividerItemDecoration(Objects.requireNonNull(getActivity()),1,2,getResources().getColor(R.color.colorAccent))
        );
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
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_reply_list;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public boolean isLazyVisible() {
        return false;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // Reloads on every transition to visible; an exception from the event call is logged
        // instead of crashing the page.
        if(visible){
            try {
                viewModel.uiEvents.loadingEvent.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
