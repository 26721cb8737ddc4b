/*
 * Hosts a category-tabbed wallpaper screen: initData waits 800 ms and then asks VideoWallpaperVM
 * to load categories, and a callback on viewModel.categoryInfo turns the result into one tab and
 * one routed list fragment per category inside a ViewPager. Meanwhile the first layout change of
 * the recycler view starts a polling loop that replays a Spruce animation on each tick. The loop
 * reads viewModel.loading, which stays true until the tabs are built, so the animation repeats
 * until content is in place.
 */
package com.quavolix.cn.ui.fragment.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.data.entity.CategoryInfo;
import com.quavolix.cn.databinding.FragmentVideoWallpaperMainBinding;
import com.quavolix.cn.ui.fragment.wallpaper.vm.VideoWallpaperVM;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.quavolix.cn.utils.rxutil2.rxjava.RxJavaUtils;
import com.willowtreeapps.spruce.Spruce;
import com.willowtreeapps.spruce.SpruceAnimator;
import com.willowtreeapps.spruce.animation.DefaultAnimations;
import com.willowtreeapps.spruce.sort.DefaultSort;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.List;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;

@Route(path = "/Fragment/Wallpaper")
public class VideoWallpaperFragment extends ZLBaseFragment<FragmentVideoWallpaperMainBinding, VideoWallpaperVM> {


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.tabLayout.setTabMode(0);
        RxJavaUtils.delayMilli(800, aLong -> viewModel.loadCategories());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Layout changes can fire many times, but the enabled flag in startPolling lets only the
        // first one start the loop.
        binding.recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            startPolling();
        });

        viewModel.categoryInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Reads categoryInfo again on every notification. An empty data list sets page
                // state 4, the same state the load-error paths use, and leaves loading true.
                List<CategoryInfo.DataBean> list = Utils.transform(viewModel.categoryInfo.get().data);
                if (list.isEmpty()) {
                    viewModel.setPageState(4);
                } else {
                    FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
                    // Old tabs are removed first so a reload does not append duplicates, and a
                    // fresh adapter replaces the previous pages.
                    binding.tabLayout.removeAllTabs();
                    for (CategoryInfo.DataBean dataBean : Utils.transform(viewModel.categoryInfo.get().data)) {
                        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(dataBean.categoryName));
                        // Each page is a VideoListFragment reached through the router, with the
                        // category id passed as the categoryId argument that its injector reads.
                        BaseFragment categoryFragment = (BaseFragment) ARouterUtils.navigationWhitFragment("/Fragment/WallpaperVideoList", new ARouterUtils.Builder().put("categoryId", dataBean.id).build());
                        adapter.addFragment(categoryFragment, dataBean.categoryName);
                    }
                    // Keeps every category page alive. With 5 categories the limit is 4, so from
                    // any position all other pages stay within range.
                    binding.viewPager.setOffscreenPageLimit(Utils.transform(viewModel.categoryInfo.get().data).size() - 1);
                    binding.viewPager.setAdapter(adapter);
                    binding.tabLayout.setupWithViewPager(binding.viewPager);
                    // Setting loading to false is what makes the polling consumer stop on its next
                    // tick.
                    viewModel.loading.set(false);
                }
            }
        });
    }

    /**
     * One-shot guard for startPolling. Nothing here sets it back to true, so polling starts once
     * per fragment instance.
     */
    public boolean enabled = true;

    private void startPolling() {
        try {
            if (!enabled) {
                return;
            }
            enabled = false;
            viewModel.accept(RxJavaUtils.polling(3, new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    startSpruceAnimation();
                    // Throwing ends the polling once loading has finished
                    if (!viewModel.loading.get()) {
                        throw new NullPointerException("");
                    }
                }
            }));
        } catch (Exception e) {
            Logger.d("!!!!" + e.getMessage());
            e.printStackTrace();
        }
    }

    private void startSpruceAnimation() {
        // Builds and starts a new animator over the recycler view's children on each call,
        // staggered with DefaultSort(120) and combining fade-in with grow.
        spruceAnimator = new Spruce
                .SpruceBuilder(binding.recyclerView)
                .sortWith(new DefaultSort(120))
                .animateWith(DefaultAnimations.fadeInAnimator(binding.recyclerView), DefaultAnimations.growAnimator(binding.recyclerView))
                .start();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_video_wallpaper_main;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public boolean shouldSetStatusBar() {
        return false;
    }

    public SpruceAnimator spruceAnimator;

}
