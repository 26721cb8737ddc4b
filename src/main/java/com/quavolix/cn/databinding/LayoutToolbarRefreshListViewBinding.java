/*
 * Declares the typed binding for layout_toolbar_refresh_list_view. The layout nests the refresh
 * list layout as its own binding and holds two bindable variables, a LayoutManagerFactory and a
 * SimplePageViewModel. A concrete subclass implements the setters and the work of feeding these
 * values into the nested bindings. Static methods inflate the layout or bind an existing root view
 * through ViewDataBinding and DataBindingUtil.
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
import com.quavolix.cn.base.model.SimplePageViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public abstract class LayoutToolbarRefreshListViewBinding extends ViewDataBinding {
  /**
   * The nested binding for the included refresh list layout; the subclass passes it in from its
   * bindings array.
   */
  @NonNull
  public final LayoutRefreshListViewBinding refreshListBinding;

  @Bindable
  public LayoutManagers.LayoutManagerFactory mLayoutManagerFactory;

  @Bindable
  public SimplePageViewModel mPageViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public LayoutToolbarRefreshListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutRefreshListViewBinding refreshListBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListBinding = refreshListBinding;
    // Registers the nested binding as contained in this one, so its bindings are driven from this
    // outer binding.
    setContainedBinding(this.refreshListBinding);
  }

  public abstract void setLayoutManagerFactory(@Nullable LayoutManagers.LayoutManagerFactory layoutManagerFactory);

  /**
   * Returns whatever was last stored, or null if nothing was set.
   */
  @Nullable
  public LayoutManagers.LayoutManagerFactory getLayoutManagerFactory() {
    return mLayoutManagerFactory;
  }

  public abstract void setPageViewModel(@Nullable SimplePageViewModel pageViewModel);

  /**
   * Returns whatever was last stored, or null if nothing was set.
   */
  @Nullable
  public SimplePageViewModel getPageViewModel() {
    return mPageViewModel;
  }

  @NonNull
  public static LayoutToolbarRefreshListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the application set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarRefreshListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarRefreshListViewBinding>inflateInternal(inflater, R.layout.layout_toolbar_refresh_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarRefreshListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarRefreshListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarRefreshListViewBinding>inflateInternal(inflater, R.layout.layout_toolbar_refresh_list_view, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_toolbar_refresh_list_view hierarchy.
   */
  public static LayoutToolbarRefreshListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarRefreshListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutToolbarRefreshListViewBinding)bind(component, view, R.layout.layout_toolbar_refresh_list_view);
  }
}
