/*
 * Binds the adapter_author_item layout to an ItemAuthorVM; unlike the album row, it exposes no
 * view fields, so the views are reached only through the concrete subclass. The inflate overloads
 * build a new view tree, bind wraps an existing one, and the overloads without a component
 * argument supply DataBindingUtil's default component.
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
import com.quavolix.cn.ui.fragment.common.vm.ItemAuthorVM;

public abstract class AdapterAuthorItemBinding extends ViewDataBinding {
  @Bindable
  public ItemAuthorVM mViewModel;

  public AdapterAuthorItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by AdapterAuthorItemBindingImpl, which stores the model, marks it dirty and asks
   * for a rebind.
   */
  public abstract void setViewModel(@Nullable ItemAuthorVM viewModel);

  @Nullable
  public ItemAuthorVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is attached to root only when attachToRoot is true.
    return ViewDataBinding.<AdapterAuthorItemBinding>inflateInternal(inflater, R.layout.adapter_author_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAuthorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAuthorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached anywhere.
    return ViewDataBinding.<AdapterAuthorItemBinding>inflateInternal(inflater, R.layout.adapter_author_item, null, false, component);
  }

  public static AdapterAuthorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAuthorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for the adapter_author_item layout id.
    return (AdapterAuthorItemBinding)bind(component, view, R.layout.adapter_author_item);
  }
}
