/*
 * Shows an author's page: a header filled by AuthorVM, and a pager with one tab per title whose
 * pages are album list fragments opened through the router. Each page gets the author id as
 * categoryId and type 1. initData reads authorId first from the arguments and then from saved
 * state, which wins when present. onSaveInstanceState writes it back under the same key, so a
 * recreated fragment shows the same author.
 */
package com.quavolix.cn.ui.fragment.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentAuthorDetailsBinding;
import com.quavolix.cn.ui.fragment.common.vm.AuthorVM;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.xuexiang.xui.adapter.FragmentAdapter;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AuthorDetailsFragment extends ZLBaseFragment<FragmentAuthorDetailsBinding, AuthorVM> {
    public String authorId;
    /**
     * Each title yields exactly one tab and one album list page, so the pager's page count equals
     * this array's length.
     */
    public String[] tabTitles = {"全部专辑"};

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments()!=null){
            authorId = getArguments().getString("authorId");
        }
        if (savedInstanceState!=null){
            authorId = savedInstanceState.getString("authorId");
        }

        FragmentAdapter fragmentAdapter = new FragmentAdapter<>(getChildFragmentManager());

        // 固定模式
        binding.tabLayout.setTabMode(1);
        // With the single title here, the offscreen limit set below is length - 1 = 0.
        for (int i = 0; i < tabTitles.length; i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[i]));
            fragmentAdapter.addFragment((BaseFragment) ARouterUtils.navigationWhitFragment("/Fragment/AlbumList", new ARouterUtils.Builder().put("categoryId",authorId).put("type",1).build()), tabTitles[i]);
        }

        // 给ViewPager设置适配器
        binding.viewPager.setOffscreenPageLimit(tabTitles.length-1);
        binding.viewPager.setAdapter(fragmentAdapter);
        // ViewPager和TabLayout进行关联
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // authorId is null here if neither the arguments nor the saved state supplied it, and it
        // is passed to the view model unchecked.
        viewModel.setAuthorId(authorId);
        viewModel.loadAuthorInfo(authorId);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("authorId",authorId);
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_author_details;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量的 BR id
        return 9;
    }
}
