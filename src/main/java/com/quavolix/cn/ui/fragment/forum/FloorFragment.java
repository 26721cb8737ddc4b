/*
 * Shows the floors of one forum thread in a paged, refreshable list. The thread id arrives in the
 * arguments under "id" and is handed to the view model in initData. onSaveInstanceState writes the
 * id back out, so a restored fragment gets the same id. The static start method lets other view
 * models open this page by wrapping the id in a bundle.
 */
package com.quavolix.cn.ui.fragment.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.databinding.FragmentFloorBinding;
import com.quavolix.cn.ui.fragment.forum.vm.FloorVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;

import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 论坛帖子楼层 界面
 */

public class FloorFragment extends PageFragment<FragmentFloorBinding, FloorVM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            viewModel.setThreadId(getArguments().getString("id"));
        }

        // Read after the arguments, so a saved id overrides the argument id when both exist.
        if (savedInstanceState != null) {
            viewModel.setThreadId(savedInstanceState.getString("id"));
        }

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), 1, 2, getResources().getColor(R.color.colorAccent)));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.toolbar.setTitle(R.string.title_floor);
        binding.toolbar.setNavigationIcon(R.drawable.ic_round_close);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.finish();
            }
        });
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {

            }
        });
    }

    @Override
    public boolean isLazyVisible() {
        // Returns true here while the forum list returns false, so the base class's
        // lazy-visibility handling applies to this page.
        return true;
    }

    /**
     * 跳转到该页面
     * @param id 帖子id
     */
    public static void start(String id, BaseViewModel viewModel) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        // The bundle key must stay "id" to match what initData and onSaveInstanceState read.
        viewModel.startContainerActivity(FloorFragment.class.getCanonicalName(), bundle);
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
        return R.layout.fragment_floor;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies the id from the arguments, not from the view model. With no arguments nothing is
        // saved, and a later restore passes null to setThreadId.
        if (getArguments() != null) {
            outState.putString("id", getArguments().getString("id"));
        }
    }
}
