/*
 * Binds the adapter_category_item layout to an ItemCategoryVM, holding the model in mViewModel and
 * leaving how it is written to a concrete subclass. Instances come from the inflate overloads,
 * which create a fresh view tree, or from bind, which wraps a view already inflated from the same
 * layout. The overloads without a component argument supply DataBindingUtil's default component.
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

public abstract class AdapterCategoryItemBinding extends ViewDataBinding {
  @Bindable
  public ItemCategoryVM mViewModel;

  public AdapterCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * AdapterCategoryItemBindingImpl stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ItemCategoryVM viewModel);

  @Nullable
  public ItemCategoryVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_category_item under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<AdapterCategoryItemBinding>inflateInternal(inflater, R.layout.adapter_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root view itself.
    return ViewDataBinding.<AdapterCategoryItemBinding>inflateInternal(inflater, R.layout.adapter_category_item, null, false, component);
  }

  public static AdapterCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for the adapter_category_item layout id.
    return (AdapterCategoryItemBinding)bind(component, view, R.layout.adapter_category_item);
  }
}
