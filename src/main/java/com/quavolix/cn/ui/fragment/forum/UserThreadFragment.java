/*
 * Shows the user's own forum activity as three fixed tabs backed by a view pager. The tabs are
 * threads, paid threads and replies, built in `initData` in that order. The first two pages use
 * the same "/Fragment/UserThreadList" route and differ only in the `type` argument of 1 on the
 * second. An optional "index" argument picks the starting tab, and 0 is used when it is absent.
 */
package com.quavolix.cn.ui.fragment.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentUserThreadBinding;
import com.quavolix.cn.ui.fragment.forum.vm.UserThreadVM;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.xuexiang.xui.adapter.FragmentAdapter;

import me.goldze.mvvmhabit.base.BaseFragment;

public class UserThreadFragment extends ZLBaseFragment<FragmentUserThreadBinding, UserThreadVM> {
    /**
     * Labels are matched to pages by array position, so index 0 to 2 must line up with the three
     * fragments added in `initData`.
     */
    public String[] tabTitles = {"贴子", "已付贴子", "回复"};

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Removes any tabs already present before the three are added, so no duplicates appear if
        // this runs again.
        binding.tabLayout.removeAllTabs();
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[0]));
        // Passes no bundle, while the paid tab below passes `type` 1, which is the only difference
        // between these two pages.
        adapter.addFragment((BaseFragment) ARouterUtils.navigationWhitFragment("/Fragment/UserThreadList", (Bundle) null), tabTitles[0]);

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[1]));
        adapter.addFragment((BaseFragment) ARouterUtils.navigationWhitFragment("/Fragment/UserThreadList", new ARouterUtils.Builder().put("type", 1).build()), tabTitles[1]);

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[2]));
        adapter.addFragment((BaseFragment) ARouterUtils.navigationWhitFragment("/Fragment/UserReplyList", (Bundle) null), tabTitles[2]);
        // The limit of 2 keeps all three pages loaded at once.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length - 1);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        try {
            //跳转到指定的tab
            if (getArguments() != null) {
                // The index defaults to 0. Any exception raised while looking up or selecting the
                // tab is caught and printed, and the pager keeps its current page.
                TabLayout.Tab paramTab = binding.tabLayout.getTabAt(getArguments().getInt("index", 0));
                binding.tabLayout.selectTab(paramTab);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_thread;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
