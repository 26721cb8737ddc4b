/*
 * Declares the binding for the fragment_mine layout: it holds the refresh layout, header, wave
 * header, container and group list views plus a MineVM variable, and leaves setViewModel to a
 * subclass. Every static inflate and bind overload passes R.layout.fragment_mine to the
 * ViewDataBinding helpers, and the overloads without a component use DataBindingUtil's default
 * one.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.mine.vm.MineVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.wave.MultiWaveHeader;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Last view model stored by the subclass's setViewModel; null until one is set.
     */
    @Bindable
    public MineVM mViewModel;

    @NonNull
    public final XUIGroupListView groupListView;

    @NonNull
    public final MaterialHeader headerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final XUIRelativeLayout containerLayout;

    @NonNull
    public final MultiWaveHeader waveHeader;

    /**
     * Views arrive already resolved from the layout; _localFieldCount is the number of observable
     * slots the subclass tracks.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, XUIGroupListView groupListView, MaterialHeader headerView, SmartRefreshLayout refreshLayout, XUIRelativeLayout containerLayout, MultiWaveHeader waveHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupListView = groupListView;
        this.headerView = headerView;
        this.refreshLayout = refreshLayout;
        this.containerLayout = containerLayout;
        this.waveHeader = waveHeader;
    }

    public abstract void setViewModel(@Nullable MineVM viewModel);

    @Nullable
    public MineVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and attaches the result to root only when attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view is created unattached and gets no layout params
        // from a parent.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_mine; the cast expects the view to come from
        // that layout.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
