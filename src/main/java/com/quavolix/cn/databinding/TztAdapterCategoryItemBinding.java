/*
 * Binds the tzt_adapter_category_item layout to an ItemCategoryVM. Unlike the album binding it
 * exposes no view fields, so the concrete subclass keeps the views and applies every update
 * through setViewModel. Instances come from the static inflate and bind factories, which pass this
 * layout id to ViewDataBinding.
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
import com.quavolix.cn.ui.fragment.common.vm.ItemCategoryVM;

public abstract class TztAdapterCategoryItemBinding extends ViewDataBinding {
  @Bindable
  public ItemCategoryVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass listens on; the shown subclass
   * passes 2.
   */
  public TztAdapterCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemCategoryVM viewModel);

  @Nullable
  public ItemCategoryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TztAdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TztAdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<TztAdapterCategoryItemBinding>inflateInternal(inflater, R.layout.tzt_adapter_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static TztAdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TztAdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and gets no container layout parameters.
    return ViewDataBinding.<TztAdapterCategoryItemBinding>inflateInternal(inflater, R.layout.tzt_adapter_category_item, null, false, component);
  }

  public static TztAdapterCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TztAdapterCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id on a view already inflated from it.
    return (TztAdapterCategoryItemBinding)bind(component, view, R.layout.tzt_adapter_category_item);
  }
}
