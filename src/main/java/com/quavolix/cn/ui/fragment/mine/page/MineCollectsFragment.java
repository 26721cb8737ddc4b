/*
 * Shows the user's collections as two tabs, pictures and albums, each backed by a fragment fetched
 * from the router by path and paged through a view pager. Tabs and adapter pages are added in the
 * same order with the same titles, and the tab layout is then linked to the pager so that tab taps
 * and swipes stay in sync.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentMineCollectsBinding;
import com.quavolix.cn.ui.fragment.mine.vm.MineCollectsVM;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.xuexiang.xui.adapter.FragmentAdapter;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MineCollectsFragment extends ZLBaseFragment<FragmentMineCollectsBinding, MineCollectsVM> {


    public String[] tabTitles = new String[]{"图片", "专辑"};

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Clearing tabs first keeps a repeated initData from stacking duplicate tabs.
        binding.tabLayout.removeAllTabs();

        //新建一个数据适配器
        FragmentAdapter adapter = new FragmentAdapter<>(getChildFragmentManager());

        //初始化每个页面的Title

        binding.tabLayout.setTabMode(1);

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[0]));
        // The router result is cast to BaseFragment, so the fragment registered under this path
        // must extend it or the cast throws.
        adapter.addFragment((BaseFragment) ARouterUtils.navigationWhitFragment("/Fragment/CollectPictureList", (Bundle) null), tabTitles[0]);

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[1]));
        adapter.addFragment((BaseFragment) ARouterUtils.navigationWhitFragment("/Fragment/CollectAlbumList", (Bundle) null), tabTitles[1]);

        //给ViewPager设置适配器
        binding.viewPager.setOffscreenPageLimit(tabTitles.length - 1);
        // The offscreen limit is tabTitles.length - 1, which is 1 for two titles, so the page not
        // on screen is kept alive while switching.
        binding.viewPager.setAdapter(adapter);

        // Linking rebuilds the tabs from the adapter's page titles, so the titles given to
        // addFragment decide what each tab shows.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_collects;
    }

    @Override
    public int initVariableId() {
        //绑定VM变量Id
        return 9;
    }

}
