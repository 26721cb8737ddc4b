/*
 * Keeps three flags per fragment and funnels onActivityCreated, onHiddenChanged,
 * setUserVisibleHint, onPause and onResume into updateVisibility, the only place where lazyVisible
 * changes. Each change is reported once: onVisibilityChanged(true) on the first show after each
 * view creation, onVisibilityChanged(false) on later shows, and onInvisible on hide. Nested
 * LazyLoadFragment children follow the parent and cannot become visible while it is not. initData
 * applies two overridable status bar choices.
 */
package com.quavolix.cn.base;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 支持Fragment嵌套Fragment的懒加载基类
 * 通过onHiddenChanged、setUserVisibleHint及生命周期判断页面可见性，并分发给可见的子Fragment
 * @see LazyLoadFragment#onHiddenChanged(boolean)
 * @see LazyLoadFragment#setUserVisibleHint(boolean)
 */
public abstract class LazyLoadFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<T, VM> {
    /**
     * True until the first show; onDestroyView sets it back so that a new view is treated as a
     * first load again.
     */
    public boolean firstLoad = true;
    /**
     * updateVisibility returns early when this already equals the requested state, so repeated
     * signals never fire callbacks twice.
     */
    public boolean lazyVisible = false;
    /**
     * Hints that arrive before onActivityCreated are not acted on; onActivityCreated checks
     * getUserVisibleHint itself once this becomes true.
     */
    public boolean mViewCreated = false;

    /**
     * 通知未隐藏且对用户可见的子Fragment展示或者隐藏
     */
    private void dispatchVisibilityToChildren(boolean visible) {
        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        if (childFragments.isEmpty()) {
            return;
        }
        for (Fragment fragment : childFragments) {
            // Children of other Fragment types are skipped, so this dispatch stops at the first
            // non-lazy child.
            if (fragment instanceof LazyLoadFragment) {
                // 递归执行下去,因为可能存在嵌套的LazyLoadFragment
                if (!fragment.isHidden() && fragment.getUserVisibleHint()) {
                    ((LazyLoadFragment) fragment).updateVisibility(visible);
                }
            }
        }
    }

    private void updateVisibility(boolean visible) {
        if (visible) {
            // A show is refused under an invisible parent; a hide is always accepted.
            if (!isParentVisible()) {
                return;
            }
        }
        if (lazyVisible == visible) {
            return;
        }
        // Set before the children are told, because their isParentVisible reads this value.
        lazyVisible = visible;
        if (visible) {
            if (firstLoad) {
                firstLoad = false;
                onVisibilityChanged(true);
            } else {
                onVisibilityChanged(false);
            }
            // 递归下去 触发子fragment进行一次lazyLoad
            dispatchVisibilityToChildren(true);
        } else {
            // On hide, the children are notified before this fragment's own onInvisible, which is
            // the reverse of the show order.
            dispatchVisibilityToChildren(false);
            onInvisible();
        }
    }

    /**
     * No parent means visible; a LazyLoadFragment parent answers with lazyVisible, and any other
     * parent with Fragment.isVisible().
     */
    private boolean isParentVisible() {
        Fragment fragment = getParentFragment();
        if (fragment == null) {
            return true;
        }
        if (fragment instanceof LazyLoadFragment) {
            return ((LazyLoadFragment) fragment).isLazyVisible();
        }
        return fragment.isVisible();
    }

    public  boolean isLazyVisible() {
        return lazyVisible;
    }

    /**
     * 当前页面变为可见
     * @param isFirstVisible 是否首次可见（首次加载数据或者从后台返回）
     */
    public  void onVisibilityChanged(boolean isFirstVisible) {

    }

    /**
     * 当前页面不可见
     */
    public  void onInvisible() {

    }

    /**
     * 是否设置状态栏
     */
    public  boolean shouldSetStatusBar() {
        return true;
    }

    public  boolean isStatusBarTransparent() {
        return false;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs after the base initData; when both flags are true, transparency is applied before
        // light mode.
        if (isStatusBarTransparent()) {
            StatusBarUtils.translucent(getActivity(), Color.TRANSPARENT);
        }
        if (shouldSetStatusBar()){
            StatusBarUtils.setStatusBarLightMode(getActivity());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewCreated = true;
        // This is the usual first show: a fragment that is neither hidden nor hinted invisible
        // reports onVisibilityChanged(true) here.
        if (!isHidden() && getUserVisibleHint()) {
            updateVisibility(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        firstLoad = true;
        mViewCreated = false;
    }

    /**
     * 通过容器进行可见性切换
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // 切出的情况去调用
            updateVisibility(false);
        } else {
            // 进入本身可见的范围了
            updateVisibility(true);
        }
    }

    /**
     * 应用切换前后台
     */
    @Override
    public void onPause() {
        super.onPause();
        // 这里前提是本身可见了(不isHidden 且getUserVisibleHint),并且在上次回调事件中没有被切换不可见
        if (lazyVisible && getUserVisibleHint()) {
            updateVisibility(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 非首次加载时，回到前台重新通知可见
        if (!firstLoad && !isHidden()) {
            // Trace: onPause after a show calls onInvisible; this resume then finds firstLoad and
            // lazyVisible both false and calls onVisibilityChanged(false).
            if (!lazyVisible) {
                if (getUserVisibleHint()) {
                    updateVisibility(true);
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mViewCreated) {
            if (isVisibleToUser && !lazyVisible) {
                updateVisibility(true);
            } else if (!isVisibleToUser && lazyVisible) {
                updateVisibility(false);
            }
        }
    }
}
