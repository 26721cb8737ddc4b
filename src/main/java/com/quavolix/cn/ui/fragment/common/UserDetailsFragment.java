/*
 * Shows one user's details in a paged, refreshable list. The user id arrives as the "id" argument,
 * is written back under the same key in onSaveInstanceState and is restored from there, so a
 * recreated page reloads the same user.
 */
package com.quavolix.cn.ui.fragment.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.databinding.FragmentUserDetailsBinding;
import com.quavolix.cn.ui.fragment.common.vm.UserVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 类描述：用户信息
 */
public class UserDetailsFragment extends PageFragment<FragmentUserDetailsBinding, UserVM> {

    public String userId;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_details;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            userId = getArguments().getString("id");
        }
        // The saved-state value is read after the argument and overrides it.
        if (savedInstanceState != null) {
            userId = savedInstanceState.getString("id");
        }
        // The id is set before loading because loadUserDetails is called next; a missing id is
        // passed on as null.
        viewModel.setUserId(userId);
        viewModel.loadUserDetails();
    }

    @Override
    public boolean isLazyVisible() {
        // Returns true, unlike PictureListFragment, which returns false.
        return true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", userId);
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshList.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshList.refreshLayout;
    }

}
