/*
 * Abstract binding for the category list layout, holding a CategoryVM and an included refresh list
 * binding that it registers as contained. Instances come from the static inflate or bind methods,
 * which route through ViewDataBinding with R.layout.fragment_category_list. setViewModel is left
 * to a subclass.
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
import com.quavolix.cn.ui.fragment.common.vm.CategoryVM;

public abstract class FragmentCategoryListBinding extends ViewDataBinding {
  /**
   * The binding of the included refresh list layout; it is declared non-null, and it is the only
   * view reference this class exposes.
   */
  @NonNull
  public final LayoutRefreshListViewBinding refreshListBinding;

  /**
   * Holds the model that setViewModel stores; it is null until one is set.
   */
  @Bindable
  public CategoryVM mViewModel;

  /**
   * After the base setup, the included binding is registered as contained, so it is handled
   * alongside this binding.
   */
  public FragmentCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListViewBinding refreshListBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListBinding = refreshListBinding;
    setContainedBinding(this.refreshListBinding);
  }

  /**
   * The subclass stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CategoryVM viewModel);

  @Nullable
  public CategoryVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, R.layout.fragment_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the caller's component rather than the
   * default one.
   */
  @Deprecated
  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryListBinding>inflateInternal(inflater, R.layout.fragment_category_list, null, false, component);
  }

  /**
   * Binds an already inflated view tree from this layout with the default component, instead of
   * inflating a new one.
   */
  public static FragmentCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result.
   */
  @Deprecated
  public static FragmentCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoryListBinding)bind(component, view, R.layout.fragment_category_list);
  }
}
