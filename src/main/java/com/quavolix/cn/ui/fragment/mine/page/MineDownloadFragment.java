/*
 * Shows downloaded items in a pager holding a single tab for live wallpapers, whose page is a
 * fragment fetched from the router by path. The setup mirrors the collections screen: clear the
 * tabs, add the tab and its page in matching order, set the adapter, then link the tabs to the
 * pager.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentMineDownloadBinding;
import com.quavolix.cn.ui.fragment.mine.vm.MineDownloadVM;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.xuexiang.xui.adapter.FragmentAdapter;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MineDownloadFragment extends ZLBaseFragment<FragmentMineDownloadBinding, MineDownloadVM> {


    public String[] tabTitles = new String[]{"动态壁纸"};

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Clearing tabs first stops a repeated initData from adding the same tab twice.
        binding.tabLayout.removeAllTabs();

        //新建一个数据适配器
        FragmentAdapter adapter = new FragmentAdapter<>(getChildFragmentManager());

        //初始化每个页面的Title

        binding.tabLayout.setTabMode(1);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[0]));
        // The routed fragment must extend BaseFragment, or this cast fails at runtime.
        adapter.addFragment((BaseFragment) ARouterUtils.navigationWhitFragment("/Fragment/localVideoList", (Bundle) null), tabTitles[0]);

        //给ViewPager设置适配器
        binding.viewPager.setOffscreenPageLimit(tabTitles.length - 1);
        // With one title the offscreen limit set above works out to 0; ViewPager raises values
        // below 1 to 1, so nothing extra is kept.
        binding.viewPager.setAdapter(adapter);

        // Linking rebuilds the tab from the adapter's title, so the title passed to addFragment is
        // the one shown.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mine_download;
    }

    @Override
    public int initVariableId() {
        //绑定VM变量Id
        return 9;
    }

}
