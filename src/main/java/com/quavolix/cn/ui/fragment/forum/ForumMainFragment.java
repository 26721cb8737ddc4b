/*
 * Shows the forum home screen, with one tab and one child page per category loaded by the view
 * model. `initData` switches the tabs to scrolling mode and asks for the categories 800 ms later.
 * While they load, the placeholder `recyclerView` replays a Spruce animation on each polling tick.
 * Polling starts on the list's first layout change and runs until `viewModel.visible` turns false.
 * The category callback either sets state 4 for an empty list or rebuilds the tabs and pager, then
 * clears `visible`, which ends the animation loop.
 */
package com.quavolix.cn.ui.fragment.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.data.entity.CategoryInfo;
import com.quavolix.cn.databinding.FragmentForumMainBinding;
import com.quavolix.cn.ui.fragment.forum.vm.ForumMainVM;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.quavolix.cn.utils.rxutil2.rxjava.RxJavaUtils;
import com.willowtreeapps.spruce.Spruce;
import com.willowtreeapps.spruce.SpruceAnimator;
import com.willowtreeapps.spruce.animation.DefaultAnimations;
import com.willowtreeapps.spruce.sort.DefaultSort;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;

@Route(path = "/Fragment/ForumMain")
public class ForumMainFragment extends ZLBaseFragment<FragmentForumMainBinding, ForumMainVM> {
    @Override
    public boolean isDefaultBehaviorEnabled() {
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_forum_main;
    }

    @Override
    public int initVariableId() {
        return 9;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The 800 ms delay runs before any category request, so the placeholder list can lay out
        // and start its animation first.
        RxJavaUtils.delayMilli(800, aLong -> viewModel.loadCategory());
    }

    /**
     * Holds the most recent Spruce run and is replaced on every polling tick.
     */
    public SpruceAnimator spruceAnimator;

    private void runSpruceAnimation() {
        // Animates the current children of `recyclerView`: each child fades in and grows, starting
        // 120 ms after the one before it.
        spruceAnimator = new Spruce.SpruceBuilder(binding.recyclerView)
                .sortWith(new DefaultSort(120))
                .animateWith(DefaultAnimations.fadeInAnimator(binding.recyclerView), DefaultAnimations.growAnimator(binding.recyclerView)).start();

    }

    /**
     * Starts as true and turns false on the first `startPolling` call, so later calls return at
     * once and polling is set up only once.
     */
    public boolean pollingStarted = true;

    private void startPolling() {
        try {
            if (!pollingStarted) return;
            pollingStarted = false;
            // Each tick replays the animation before checking `visible`, so the tick that ends
            // polling still runs one last animation.
            viewModel.accept(RxJavaUtils.polling(3, new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    runSpruceAnimation();
                    // throwing ends the polling once the flag has been cleared
                    if (!viewModel.visible.get()) throw new NullPointerException("");
                }
            }));
        } catch (Exception e) {
            Logger.d("!!!!" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Layout changes fire many times, for example as the items animate, but the
        // `pollingStarted` flag lets only the first one start polling.
        binding.recyclerView.addOnLayoutChangeListener(
                (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> startPolling());
        viewModel.category.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // With no categories, the callback only sets state 4 and returns, leaving
                // `visible` unchanged, so the placeholder animation keeps polling.
                if (Utils.transform(viewModel.category.get().data).isEmpty()) {
                    viewModel.setState(4);
                    return;
                }
                FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
                // Clears the old tabs so that a second category update does not add duplicates
                // beside them.
                binding.tabLayout.removeAllTabs();
                for (CategoryInfo.DataBean dataBean : Utils.transform(viewModel.category.get().data)) {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(dataBean.categoryName));
                    // Each page comes from the "/Fragment/Forum" route, with the category's id
                    // passed as "categoryId", and is titled with the same name as its tab.
                    adapter.addFragment((BaseFragment) ARouterUtils.navigationWhitFragment("/Fragment/Forum", new ARouterUtils.Builder().put("categoryId", dataBean.id).build()), dataBean.categoryName);
                }
                // Keeps every category page alive beside the current one; with 5 categories the
                // limit is 4.
                binding.viewPager.setOffscreenPageLimit(Utils.transform(viewModel.category.get().data).size() - 1);
                binding.viewPager.setAdapter(adapter);
                binding.tabLayout.setupWithViewPager(binding.viewPager);
                // Setting this to false makes the next polling tick throw, which stops the
                // animation once the real tabs are in place.
                viewModel.visible.set(false);
            }
        });
    }


}
