/*
 * Declares the bound views and the two bindable variables of the refresh list layout, and provides
 * the ways to inflate or bind it. Subclasses implement the two setters, which store into
 * mPageViewModel and mLayoutManagerFactory, and the getters only read those fields back. Every
 * inflate and bind overload resolves to R.layout.layout_refresh_list_view, and the overloads
 * without a component use the default binding component.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.base.view.StatefulLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public abstract class LayoutRefreshListViewBinding extends ViewDataBinding {
    @NonNull
    public final StatefulLayout statefulLayout;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialHeader materialHeader;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Holds the model passed to setPageViewModel, and it stays null until a subclass stores one.
     */
    @Bindable
    public SimplePageViewModel mPageViewModel;
    /**
     * Null is allowed here, and the implementing subclass then uses a linear layout manager.
     */
    @Bindable
    public LayoutManagers.LayoutManagerFactory mLayoutManagerFactory;

    /**
     * The views arrive already looked up. _localFieldCount is the number of observable slots the
     * subclass may register, which is 2 in its implementation.
     */
    public LayoutRefreshListViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StatefulLayout statefulLayout, NestedScrollView nestedScrollView, RecyclerView recyclerView
        , MaterialHeader materialHeader, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statefulLayout = statefulLayout;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.materialHeader = materialHeader;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setPageViewModel(@Nullable SimplePageViewModel PageViewModel);
    @Nullable
    public SimplePageViewModel getPageViewModel() {
        return mPageViewModel;
    }
    public abstract void setLayoutManagerFactory(@Nullable LayoutManagers.LayoutManagerFactory LayoutManagerFactory);
    @Nullable
    public LayoutManagers.LayoutManagerFactory getLayoutManagerFactory() {
        return mLayoutManagerFactory;
    }
    /**
     * Inflates under root, and when attachToRoot is false the parent only supplies layout
     * parameters and the view is not added to it.
     */
    @NonNull
    public static LayoutRefreshListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRefreshListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutRefreshListViewBinding>inflateInternal(inflater, R.layout.layout_refresh_list_view, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a container.
     */
    @NonNull
    public static LayoutRefreshListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutRefreshListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutRefreshListViewBinding>inflateInternal(inflater, R.layout.layout_refresh_list_view, null, false, component);
    }
    /**
     * Binds an already inflated view, which must come from layout_refresh_list_view, using the
     * default component.
     */
    public static LayoutRefreshListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutRefreshListViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutRefreshListViewBinding)bind(component, view, R.layout.layout_refresh_list_view);
    }
}
