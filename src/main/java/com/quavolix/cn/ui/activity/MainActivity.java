/*
 * Runs the app's main screen, where a four-tab bar drives a FragmentNavigator that swaps pages
 * into the container and restores the current page after recreation. Three seconds after setup, a
 * delayed task builds an ad dialog from the ad entries GlideEngine holds, and onDestroy cancels
 * that task. Back must be pressed twice within 2000 ms before the activity finishes. The update
 * check runs at startup and again whenever the network reconnects.
 */
package com.quavolix.cn.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.NetworkUtils;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.quavolix.cn.R;
import com.quavolix.cn.adapter.HomeFragmentAdapter;
import com.quavolix.cn.base.ZLBaseActivity;
import com.quavolix.cn.base.view.FragmentNavigator;
import com.quavolix.cn.data.entity.AdListInfo;
import com.quavolix.cn.databinding.ActivityMainBinding;
import com.quavolix.cn.ui.activity.vm.MainVM;
import com.quavolix.cn.utils.GlideEngine;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.XToastUtils;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.resource.ResUtils;
import com.zliapp.ibrary.widget.addialog.AdManager;
import com.zliapp.ibrary.widget.addialog.bean.AdInfo;
import com.zliapp.ibrary.widget.addialog.transformer.DepthPageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: android 主页面
 */
public class MainActivity extends ZLBaseActivity<ActivityMainBinding, MainVM> implements OnTabSelectListener, NetworkUtils.OnNetworkStatusChangedListener, ClickUtils.OnClick2ExitListener {

    /**
     * Set up in initData and used by onTabSelect to switch pages by tab position.
     */
    public FragmentNavigator navigator;

    /**
     * Kept in a field so onDestroy can remove this same instance from the tab bar's queue; it
     * captures this activity.
     */
    private final Runnable showAdRunnable = () -> showAdDialogAfterDelay(MainActivity.this);


    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        //初始化页面适配器
        navigator = new FragmentNavigator(getSupportFragmentManager(), new HomeFragmentAdapter(), R.id.container);
        //设置默认加载页面
        navigator.setDefaultPosition(0);
        //重建后恢复页面
        navigator.restoreState(bundle);

        binding.tabBar.setTitles(R.string.tab1, R.string.tab2, R.string.tab3, R.string.tab4)
                .setNormalIcons(new int[]{R.mipmap.tab1_normal, R.mipmap.tab2_normal, R.mipmap.tab4_normal, R.mipmap.tab3_normal})
                .setSelectedIcons(R.mipmap.tab1_selected, R.mipmap.tab2_selected, R.mipmap.tab4_selected, R.mipmap.tab3_selected)
                .generate();
        //设置未选中的颜色
        binding.tabBar.setNormalColor(ResUtils.getColor(R.color.xui_config_color_gray_5));
        //设置选中颜色
        binding.tabBar.setSelectedColor(ResUtils.getColor(R.color.colorAccent_light));
        // 重建后恢复状态
        navigator.restoreCurrent();
        // A position of -1 means there is no current page, so the tab bar selection is synced only
        // when the navigator has one.
        if (navigator.getCurrentPosition()!=-1) {
            binding.tabBar.setSelectTab(navigator.getCurrentPosition());
        }
        Utils.checkUpdate(this, false);
        // Shows the ad dialog 3000 ms after setup; it is posted on the tab bar so that onDestroy
        // can cancel it there.
        binding.tabBar.postDelayed(showAdRunnable, 3000);
        binding.tabBar.setBadgeColor(getResources().getColor(R.color.colorAccent_light));
        viewModel.loadAdList();

    }

    @Override
    public void initViewObservable() {
        binding.tabBar.setTabListener(this);
        // Badge index 3 is the fourth tab; the view model's hide and show events toggle its circle
        // badge.
        viewModel.hideUnreadEvent.observe(this, o -> {
            binding.tabBar.hideBadge(3);
        });
        viewModel.showUnreadEvent.observe(this, o -> {
            binding.tabBar.showCircleBadge(3);
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {

        return 9;
    }

    @Override
    public boolean onInterruptSelect(int position) {

        return false;
    }

    @Override
    public void onTabSelect(int position) {
        // The tab index is passed straight through as the page index, so tab order must match
        // HomeFragmentAdapter's page order.
        navigator.selectPage(position);
    }


    /**
     * Static entry point used by showAdRunnable; it only forwards to the private showAdDialog on
     * the given activity.
     */
    public static void showAdDialogAfterDelay(MainActivity activity) {
        activity.showAdDialog();
    }


    private void showAdDialog() {

        List<AdListInfo.DataBean> list = GlideEngine.createGlideEngine().findAdInfo();
        // When there are no stored ad entries, no dialog is built.
        if (list.isEmpty()) {
            return;
        }
        List<AdInfo> adInfos = new ArrayList<>();
        // One AdInfo is built per entry and passed its id, jumpUrl and imageUrl, keeping the list
        // order.
        for (AdListInfo.DataBean adInfo : list) {
            AdInfo info = new AdInfo();
            info.b(adInfo.id);
            info.d(adInfo.jumpUrl);
            info.a(adInfo.imageUrl);
            adInfos.add(info);
        }
        AdManager adManager = new AdManager(this, adInfos);
        adManager.c(true)
                .a(new AdManager.OnImageClickListener() {
                    // Clicking an image logs it, sends its URL to Utils.handleJumpUrl, calls
                    // adManager.a() and reports the ad to GlideEngine.handleShowAd.
                    @Override
                    public void a(View view, AdInfo adInfo) {
                        Logger.d("onImageClick:" + adInfo.c());
                        Utils.handleJumpUrl(adInfo.getUrl());
                        adManager.a();
                        GlideEngine.createGlideEngine().handleShowAd(adInfo.c());
                    }
                }).a(new DepthPageTransformer());

        adManager.c(-12);


    }

    @Override
    public void onRetry() {
        XToastUtils.warning("再按一次退出程序");
    }

    //实现双击退出按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        /**
         * 重写点击两次退出程序
         */
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press calls onRetry, which shows the warning toast, and a second
            // press within 2000 ms calls onExit; returning true keeps the key from reaching
            // super.onKeyDown.
            ClickUtils.exitBy2Click(2000, this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onBackPressedInternal() {
        // While Jzvd.backPress() is true, the back press ends here and the base class handling is skipped.
        if (Jzvd.backPress()) {
            return true;
        }
        return super.onBackPressedInternal();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Paired with NetworkUtils.unregisterNetworkStatusChangedListener(this) in onDestroy; change both together so they keep using
        // the same listener.
        NetworkUtils.registerNetworkStatusChangedListener(this);
    }

    @Override
    public void onDestroy() {
        // Cancels the pending ad dialog so it cannot run on a destroyed activity.
        binding.tabBar.removeCallbacks(showAdRunnable);
        super.onDestroy();
        NetworkUtils.unregisterNetworkStatusChangedListener(this);
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        // Each reconnection reruns the update check that initData also runs at startup.
        Utils.checkUpdate(this, false);
    }

    @Override
    public void onExit() {
        //退出程序
        finish();
    }

    @Override
    public void onDisconnected() {}


}
