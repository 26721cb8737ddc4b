/*
 * Declares typed handles to the editable refresh list layout's five views (stateful container,
 * scroll view, list, refresh header and refresh layout) and its two bindable variables. It also
 * provides the static entry points that inflate R.layout.layout_refresh_list_edit or bind a view
 * to it. A subclass passes the views to the constructor and implements the setters, which store a
 * variable and schedule a rebind. The getters return whatever was last stored.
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
import com.quavolix.cn.base.model.SimplePageViewEditModel;
import com.quavolix.cn.base.view.StatefulLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public abstract class LayoutRefreshListEditBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigning one of these public fields directly bypasses the setter, so nothing here requests a
   * rebind.
   */
  @Bindable
  public LayoutManagers.LayoutManagerFactory layoutManagerFactory;

  @Bindable
  public SimplePageViewEditModel pageViewEditModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass tracks.
   */
  public LayoutRefreshListEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout statefulLayout, NestedScrollView nestedScrollView, RecyclerView recyclerView,
      MaterialHeader header, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statefulLayout = statefulLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.header = header;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  public LayoutManagers.LayoutManagerFactory getLayoutManagerFactory() {
    return layoutManagerFactory;
  }

  @Nullable
  public SimplePageViewEditModel getPageViewEditModel() {
    return pageViewEditModel;
  }

  /**
   * Left to the subclass, which decides how a new value reaches the views.
   */
  public abstract void setLayoutManagerFactory(
      @Nullable LayoutManagers.LayoutManagerFactory layoutManagerFactory);

  public abstract void setPageViewEditModel(@Nullable SimplePageViewEditModel pageViewEditModel);

  @NonNull
  public static LayoutRefreshListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRefreshListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_refresh_list_edit under the optional parent and returns the binding typed as
    // this class.
    return ViewDataBinding.<LayoutRefreshListEditBinding>inflateInternal(inflater, R.layout.layout_refresh_list_edit, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRefreshListEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutRefreshListEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRefreshListEditBinding>inflateInternal(inflater, R.layout.layout_refresh_list_edit, null, false, component);
  }

  public static LayoutRefreshListEditBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutRefreshListEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, so a binding of any other type throws
    // ClassCastException.
    return (LayoutRefreshListEditBinding)bind(component, view, R.layout.layout_refresh_list_edit);
  }
}
