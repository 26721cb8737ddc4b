/*
 * Gives typed access to the adapter_skeleton_tabs_item layout: it holds four placeholder views
 * plus an ItemSkeletonVM variable, and turns an inflater or an existing view into a binding. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id, and
 * each bind overload ends in ViewDataBinding.bind with that same id. The object that comes back is
 * the concrete subclass created for the layout. Storing the view model is left to that subclass
 * through the abstract setter, while getViewModel reads the shared field directly.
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
import com.quavolix.cn.ui.fragment.home.vm.ItemSkeletonVM;

public abstract class AdapterSkeletonTabsItemBinding extends ViewDataBinding {
  /**
   * Placeholder views from the layout, set once by the constructor from the views the subclass
   * found in the inflated tree.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Current view model; only subclasses write it, in setViewModel, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  public ItemSkeletonVM mViewModel;

  /**
   * The four views arrive in the order view4, view5, view6, view7 and are stored under the
   * matching names; _localFieldCount goes up to ViewDataBinding for observable tracking.
   */
  public AdapterSkeletonTabsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view4, View view5, View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  /**
   * Subclasses decide whether storing the model also marks the binding dirty.
   */
  public abstract void setViewModel(@Nullable ItemSkeletonVM viewModel);

  @Nullable
  public ItemSkeletonVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterSkeletonTabsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSkeletonTabsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so with attachToRoot true the inflated
    // item is added to root.
    return ViewDataBinding.<AdapterSkeletonTabsItemBinding>inflateInternal(inflater, R.layout.adapter_skeleton_tabs_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSkeletonTabsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSkeletonTabsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned root
    // view to a container itself.
    return ViewDataBinding.<AdapterSkeletonTabsItemBinding>inflateInternal(inflater, R.layout.adapter_skeleton_tabs_item, null, false, component);
  }

  public static AdapterSkeletonTabsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSkeletonTabsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against this layout id and the result is cast to this class.
    return (AdapterSkeletonTabsItemBinding)bind(component, view, R.layout.adapter_skeleton_tabs_item);
  }
}
