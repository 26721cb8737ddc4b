/*
 * Builds the routed home screen with four fixed tabs: recommended, latest wallpapers, category
 * list and albums. Each tab is paired with its page fragment in a pager, and the view model's
 * loading flag is cleared once the pager is set up. As in HomeFragment, the first layout of the
 * recycler view starts a repeating task that replays a Spruce fade-and-grow animation until
 * loading is false.
 */
package com.quavolix.cn.ui.fragment.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.TztFragmentHomeBinding;
import com.quavolix.cn.ui.fragment.home.page.AlbumFragment;
import com.quavolix.cn.ui.fragment.home.page.CategoryListFragment;
import com.quavolix.cn.ui.fragment.home.page.RecommendFragment;
import com.quavolix.cn.ui.fragment.home.page.WallpaperFragment;
import com.quavolix.cn.ui.fragment.home.vm.HomeVM;
import com.quavolix.cn.utils.rxutil2.rxjava.RxJavaUtils;
import com.willowtreeapps.spruce.Spruce;
import com.willowtreeapps.spruce.SpruceAnimator;
import com.willowtreeapps.spruce.animation.DefaultAnimations;
import com.willowtreeapps.spruce.sort.DefaultSort;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

@Route(path = "/Fragment/Home")
public class TZTHomeFragment extends ZLBaseFragment<TztFragmentHomeBinding, HomeVM> {

    /**
     * The order here must match the order of the addFragment calls below, because each tab title
     * is taken from this array by index.
     */
    public static final String[] tabTitles = new String[]{
            "推荐",
            "最新",
            "分类",
            "专辑"
    };
    public SpruceAnimator spruceAnimator;
    /**
     * True until the first startPolling call, which sets it false so that only one polling task is
     * ever started.
     */
    public boolean pollingStarted = true;

    @Override
    public boolean shouldSetStatusBar() {
        return false;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.tabLayout.setTabMode(0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // This listener fires on each layout pass; startPolling returns at once after its first
        // call.
        binding.recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> startPolling());
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
        // Clears any existing tabs before adding the four fixed ones.
        binding.tabLayout.removeAllTabs();

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[0]));
        adapter.addFragment(RecommendFragment.newInstance(), tabTitles[0]);

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[1]));
        adapter.addFragment(WallpaperFragment.newInstance(), tabTitles[1]);

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[2]));
        adapter.addFragment(CategoryListFragment.newInstance(), tabTitles[2]);

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabTitles[3]));
        adapter.addFragment(AlbumFragment.newInstance(), tabTitles[3]);

        // Four titles give a limit of 3, so all four pages stay alive while the user switches
        // tabs.
        binding.viewPager.setOffscreenPageLimit(tabTitles.length - 1);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Loading is cleared here, before any layout happens, so unless it is set again the first
        // polling tick plays the animation once and then stops the polling.
        viewModel.loading.set(false);
    }


    private void initSpruce() {
        // Each call builds and starts a new animator on the recycler view's children, with a 120
        // ms delay between one child and the next.
        spruceAnimator = new Spruce.SpruceBuilder(binding.recyclerView)
                .sortWith(new DefaultSort(120))
                .animateWith(DefaultAnimations.fadeInAnimator(binding.recyclerView), DefaultAnimations.growAnimator(binding.recyclerView))
                .start();
    }

    private void startPolling() {
        try {
            if (!pollingStarted) {
                return;
            }
            // Cleared before polling is created, so an error below still stops any later retry.
            pollingStarted = false;

            Disposable disposable = RxJavaUtils.polling(3L, new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    initSpruce();
                    // throwing ends the polling once loading has finished
                    if (!((HomeVM) viewModel).loading.get())
                        throw new NullPointerException("");
                }
            });

            // The subscription is passed to the view model rather than kept by the fragment.
            viewModel.accept(disposable);
        } catch (Exception e) {
            Logger.d("!!!!" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.tzt_fragment_home;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

}
