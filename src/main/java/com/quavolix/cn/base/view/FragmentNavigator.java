/*
 * Switches the fragment shown in one container among a fixed set of pages supplied by a
 * FragmentNavigatorAdapter, which gives the page count, each page's tag and new instances. Pages
 * are found again by tag in the FragmentManager, so each position needs a distinct tag. selectPage
 * shows a cached fragment and hides the rest, while showPage and replaceWith remove every page and
 * add a new instance. currentPosition is updated on each switch and can be saved to a Bundle;
 * setDefaultPosition fills it only while it is -1, and restoreState overwrites it from a saved
 * Bundle.
 */
package com.quavolix.cn.base.view;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentNavigator {
    /**
     * 当前位置的下标
     */
    public static final String KEY_CURRENT_POSITION = "extra_current_position";
    /**
     * 当前显示的位置
     */
    public int currentPosition = -1;
    /**
     * 默认显示的位置
     */
    public int defaultPosition;
    /**
     * 所有的Fragment的管理器
     */
    public FragmentManager fragmentManager;
    /**
     * 适配器
     */
    public FragmentNavigatorAdapter adapter;
    /**
     * 容器id
     */
    @IdRes
    public int containerId;

    public FragmentNavigator(FragmentManager fragmentManager, FragmentNavigatorAdapter adapter, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.adapter = adapter;
        this.containerId = containerId;
    }

    /**
     * 获取当前位置
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Falls back to defaultPosition when the bundle lacks the key; a null bundle leaves
            // currentPosition unchanged.
            currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION, defaultPosition);
        }
    }

    /**
     * 保存当前的位置
     */
    public void saveState(Bundle outState) {
        outState.putInt(KEY_CURRENT_POSITION, currentPosition);
    }

    /**
     * 清空所有Fragment
     */
    public void clearFragments() {
        removeAllFragments(false);
    }

    /**
     * 根据位置选择页面
     *
     * @param position 位置
     */
    public void selectPage(int position) {
        switchToPage(position, false);
    }

    private void removeFragment(int position, FragmentTransaction transaction) {
        String tag = adapter.getTag(position);
        // Positions never added have no fragment under their tag and are skipped.
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.remove(fragment);
        }
    }

    public void switchTo(int position, boolean reobtain, boolean allowingStateLoss) {
        currentPosition = position;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int count = adapter.getCount();
        for (int i = 0; i < count; ++i) {
            if (position == i) {
                // The old instance is removed and a new one from createFragment is added in the
                // same transaction.
                if (reobtain) {
                    removeFragment(position, transaction);
                    addFragment(position, transaction);
                } else {
                    showOrAddFragment(i, transaction);
                }
            } else {
                // Every other page is hidden, not removed, so it keeps its instance for the next
                // switch.
                hideFragment(i, transaction);
            }
        }
        if (allowingStateLoss) {
            // commit throws IllegalStateException once the state is saved; this variant accepts
            // losing the change instead.
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * @param position 要显示的位置
     * @param reobtain true的话代表重新建立Fragment,false代表缓存
     */
    public void switchToPage(int position, boolean reobtain) {
        switchTo(position, reobtain, false);
    }

    /**
     * 还原以前的显示
     */
    public void restoreCurrent() {
        // Uses the cached instance if present; with -1 it hides all pages.
        selectPage(currentPosition);
    }

    /**
     * 如果已经有了Fragment就显示,否则重新创建显示
     */
    private void showOrAddFragment(int position, FragmentTransaction transaction) {
        String tag = adapter.getTag(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        // The first visit to a page adds it; later visits only show it.
        if (fragment == null) {
            addFragment(position, transaction);
        } else {
            transaction.show(fragment);
        }
    }


    /**
     * 显示要显示的位置的Fragment
     */
    public void showPage(int position) {
        // Unlike selectPage, this always drops all pages and creates a new fragment for the
        // position.
        replaceWith(position, false);
    }

    /**
     * 获取当前位置
     */
    public int getCurrentPosition() {
        return currentPosition;
    }


    private void hideFragment(int position, FragmentTransaction transaction) {
        String tag = adapter.getTag(position);
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction.hide(fragment);
        }
    }

    public void setDefaultPosition(int defaultPosition) {
        this.defaultPosition = defaultPosition;
        // A position already set or restored is not overwritten.
        if (currentPosition == -1) {
            currentPosition = defaultPosition;
        }
    }

    /**
     * 将所有Fragment移出并添加指定位置的Fragment
     *
     * @param position            指定位置
     * @param allowingStateLoss true的话调用commitAllowingStateLoss,false则调用commit
     */
    public void replaceWith(int position, boolean allowingStateLoss) {
        currentPosition = position;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The removals and the add go in one transaction, so no commit happens between them.
        removeAllFragments(transaction);
        addFragment(position, transaction);
        if (allowingStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }


    /**
     * 移除所有的Fragment
     *
     * @param allowingStateLoss true的话调用commitAllowingStateLoss,false则调用commit
     */
    public void removeAllFragments(boolean allowingStateLoss) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        removeAllFragments(transaction);
        if (allowingStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }

    /**
     * 获取当前位置的Fragment
     *
     * @return 如果当前位置并没有Fragment则返回null
     */
    public Fragment getCurrentFragment() {
        return getFragment(currentPosition);
    }

    /**
     * 获取指定位置的Fragment，如果没有则返回null
     *
     * @return 当前位置的Fragment
     */
    public Fragment getFragment(int position) {
        String tag = adapter.getTag(position);
        return fragmentManager.findFragmentByTag(tag);
    }

    private void addFragment(int position, FragmentTransaction transaction) {
        Fragment fragment = adapter.createFragment(position);
        String tag = adapter.getTag(position);
        // The tag stored here is the one every later lookup uses.
        transaction.add(containerId, fragment, tag);
    }

    private void removeAllFragments(FragmentTransaction transaction) {
        int count = adapter.getCount();
        for (int i = 0; i < count; ++i) {
            removeFragment(i, transaction);
        }
    }
}
