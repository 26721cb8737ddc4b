/*
 * Turns the scattered visibility signals of a bottom-sheet dialog fragment (hidden state,
 * user-visible hint, pause and resume, view creation, parent visibility) into one visible or
 * invisible state, and calls onVisibilityChanged or onInvisible once per real change. Every signal
 * goes through updateVisibility, which compares against lazyVisible, refuses to show under an
 * invisible parent, and forwards the change to nested children of the same type. The first show
 * after each view creation passes true to onVisibilityChanged; later shows pass false. initData
 * also sets the status bar from two overridable flags.
 */
package com.quavolix.cn.base;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.xuexiang.xui.utils.StatusBarUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseBottomDialogFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class LazyLoadBottomDialogFragment<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseBottomDialogFragment<T, VM> {
    /**
     * Cleared by the first show and set again in onDestroyView, so a rebuilt view gets another
     * first-visible callback.
     */
    public boolean firstLoad = true;
    /**
     * Last state reported to subclasses; children read it through isParentVisible.
     */
    public boolean lazyVisible = false;
    /**
     * Until onActivityCreated sets this, setUserVisibleHint only records the hint, and
     * onActivityCreated then reads it.
     */
    public boolean mViewCreated = false;

    private void dispatchVisibilityToChildren(boolean visible) {
        List<Fragment> childFragments = getChildFragmentManager().getFragments();
        if (childFragments.isEmpty()) {
            return;
        }
        for (Fragment fragment : childFragments) {
            if (fragment instanceof LazyLoadBottomDialogFragment) {
                if (!fragment.isHidden() && fragment.getUserVisibleHint()) {
                    ((LazyLoadBottomDialogFragment) fragment).updateVisibility(visible);
                }
            }
        }
    }

    private void updateVisibility(boolean visible) {
        // Showing needs a visible parent and hiding never does, so a parent can always take its
        // children down with it.
        if (visible) {
            if (!isParentVisible()) {
                return;
            }
        }
        if (lazyVisible == visible) {
            return;
        }
        // Stored before dispatching so that each child's isParentVisible already sees this
        // fragment as visible.
        lazyVisible = visible;
        if (visible) {
            if (firstLoad) {
                firstLoad = false;
                onVisibilityChanged(true);
            } else {
                onVisibilityChanged(false);
            }
            // On show, this fragment is notified first and its children after; on hide, the
            // children go first.
            dispatchVisibilityToChildren(true);
        } else {
            dispatchVisibilityToChildren(false);
            onInvisible();
        }
    }

    /**
     * No parent counts as visible; a lazy parent answers with its own lazyVisible, and any other
     * parent with Fragment.isVisible().
     */
    private boolean isParentVisible() {
        Fragment fragment = getParentFragment();
        if (fragment == null) {
            return true;
        }
        if (fragment instanceof LazyLoadBottomDialogFragment) {
            return ((LazyLoadBottomDialogFragment) fragment).isLazyVisible();
        }
        return fragment.isVisible();
    }

    private  boolean isLazyVisible() {
        return lazyVisible;
    }

    /**
     * 当前页面变为可见
     * @param isFirstVisible 是否首次可见（首次加载数据，还是从后台返回）
     */
    public  void onVisibilityChanged(boolean isFirstVisible) {

    }

    /**
     * 当前页面不可见
     */
    public  void onInvisible() {

    }

    /**
     * 底部弹窗设置状态栏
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            updateVisibility(false);
        } else {
            updateVisibility(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lazyVisible && getUserVisibleHint()) {
            updateVisibility(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While firstLoad is true, the first show is left to onActivityCreated or
        // setUserVisibleHint. Trace: a show gives onVisibilityChanged(true), onPause gives
        // onInvisible, and this resume gives onVisibilityChanged(false).
        if (!firstLoad && !isHidden()) {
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
