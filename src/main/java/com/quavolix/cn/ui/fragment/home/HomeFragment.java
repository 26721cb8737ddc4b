/*
 * Shows the home screen's category tabs: initData tints the toolbar search icon white and asks the
 * view model to load categories, and the category property callback then builds one tab and one
 * "/Fragment/AlbumList" page per category. The first layout of the categories list starts a
 * repeating task that replays a Spruce fade-and-grow animation on each tick until the view model's
 * loading flag turns false. The callback clears that flag once the pager is built, and starts an
 * endless pulse on a banner view. The pulse animation set is kept in a field so it can be
 * cancelled on the next pulse and in onDestroyView.
 */
package com.quavolix.cn.ui.fragment.home;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.data.entity.CategoryInfo;
import com.quavolix.cn.databinding.FragmentHomeBinding;
import com.quavolix.cn.ui.fragment.home.vm.HomeVM;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.quavolix.cn.utils.rxutil2.rxjava.RxJavaUtils;
import com.willowtreeapps.spruce.Spruce;
import com.willowtreeapps.spruce.SpruceAnimator;
import com.willowtreeapps.spruce.animation.DefaultAnimations;
import com.willowtreeapps.spruce.sort.DefaultSort;
import com.xuexiang.xui.adapter.FragmentAdapter;
import com.xuexiang.xui.utils.DrawableUtils;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HomeFragment extends ZLBaseFragment<FragmentHomeBinding, HomeVM> {
    /**
     * Replaced on every polling tick, so it only holds the most recent Spruce animator.
     */
    public SpruceAnimator spruceAnimator;
    /**
     * True means polling has not begun yet; startPolling sets it false on its first run, so later
     * calls return at once.
     */
    public boolean pollingStarted = true;
    /**
     * The running pulse set; it is kept because its child animators repeat forever and never end
     * on their own.
     */
    private AnimatorSet pulseSet;

    @Override
    public boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // mutate() gives this drawable its own state, so the white tint does not change other
        // users of the same icon resource.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_search).mutate();
        DrawableUtils.setTint(drawable, getResources().getColor(R.color.white));
        binding.layoutToolbar.actionIcon.setImageDrawable(drawable);
        binding.homeTabLayout.setTabMode(0);
        viewModel.loadCategories();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Layout listeners fire on every layout pass, so this can run many times; the
        // pollingStarted guard lets only the first call start polling.
        binding.homeCategoriesRv.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> startPolling());
        viewModel.category.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // With no categories, the callback sets state 4 and returns early, leaving any
                // tabs and pager from an earlier load in place.
                if (Utils.transform(viewModel.category.get().data).isEmpty()) {
                    viewModel.setState(4);
                    return;
                }
                FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager());
                // Clearing first keeps a repeated property change from adding the same category
                // tabs twice.
                binding.homeTabLayout.removeAllTabs();
                for (CategoryInfo.DataBean info : Utils.transform(viewModel.category.get().data)) {
                    binding.homeTabLayout.addTab(binding.homeTabLayout.newTab().setText(info.categoryName));
                    adapter.addFragment((BaseFragment) ARouterUtils.navigationWhitFragment("/Fragment/AlbumList", new ARouterUtils.Builder().put("categoryId", info.id).build()), info.categoryName);
                }
                // Keeps every category page alive, for example 5 categories give a limit of 4;
                // with a single category the limit is 0, which ViewPager raises to its minimum of
                // 1.
                binding.viewPager.setOffscreenPageLimit(Utils.transform(viewModel.category.get().data).size() - 1);
                binding.viewPager.setAdapter(adapter);
                // setupWithViewPager rebuilds the tabs from the adapter's pages, so the pager and
                // tab strip stay in step.
                binding.homeTabLayout.setupWithViewPager(binding.viewPager);
                ((HomeVM) viewModel).loading.set(false);
                pulseView(binding.home99BuyLaout);
            }
        });
    }


    private void initSpruce() {
        spruceAnimator = new Spruce.SpruceBuilder(binding.homeCategoriesRv)
                .sortWith(new DefaultSort(120))
                .animateWith(DefaultAnimations.fadeInAnimator(binding.homeCategoriesRv), DefaultAnimations.growAnimator(binding.homeCategoriesRv))
                .start();
    }

    private void startPolling() {
        try {
            if (!pollingStarted) {
                return;
            }
            // The flag is cleared before polling is created, so a failure below still blocks any
            // later attempt.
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

            // The subscription is handed to the view model instead of being held by the fragment.
            viewModel.accept(disposable);
        } catch (Exception e) {
            Logger.d("!!!!" + e.getMessage());
            e.printStackTrace();
        }
    }

    @SuppressLint("WrongConstant")
    private void pulseView(View view) {
        // 可以用 ofPropertyValuesHolder 代替
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 0.88f, 1.0f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 0.88f, 1.0f);
        // 自动开始的同步动画
        animatorX.setInterpolator(new LinearInterpolator());
        // With infinite repeats the scale shrinks to 0.88 and returns to 1.0 again and again until
        // the set is cancelled.
        animatorX.setRepeatCount(ValueAnimator.INFINITE);
        animatorX.setRepeatMode(ValueAnimator.RESTART);
        animatorY.setInterpolator(new LinearInterpolator());
        animatorY.setRepeatCount(ValueAnimator.INFINITE);
        animatorY.setRepeatMode(ValueAnimator.RESTART);
        // Each category change calls pulseView again, so the old set is cancelled first to stop
        // two pulses from running on the same view.
        if (pulseSet != null) {
            pulseSet.cancel();
        }
        AnimatorSet set = new AnimatorSet();
        pulseSet = set;
        set.play(animatorX).with(animatorY);
        // The set passes this 600 ms to each child, so one shrink-and-return cycle lasts 600 ms,
        // about 300 ms each way under the linear interpolator.
        set.setDuration(600);
        set.start();
    }

    @Override
    public void onDestroyView() {
        // The pulse is cancelled before the view is torn down, because its endless animators still
        // point at the banner view.
        if (pulseSet != null) {
            pulseSet.cancel();
            pulseSet = null;
        }
        super.onDestroyView();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

}
