/*
 * Abstract binding for the adapter_taks_title_01 layout; it names no child views and carries only
 * an ItemTaskTitleVM variable. Instances come from the inflate overloads, which inflate that
 * layout with or without a parent, or from bind on a view already built from it. Each overload
 * without a component argument forwards DataBindingUtil's default component to its deprecated
 * twin. The subclass decides what setViewModel does with the model.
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
import com.quavolix.cn.ui.fragment.task.vm.ItemTaskTitleVM;

public abstract class AdapterTaksTitle01Binding extends ViewDataBinding {
  /**
   * Model from the last setViewModel, returned unchanged by getViewModel; it is null until set.
   */
  @Bindable
  public ItemTaskTitleVM mViewModel;

  /**
   * No child views are handed up, so only the component, root and observable count reach the base
   * class.
   */
  public AdapterTaksTitle01Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemTaskTitleVM viewModel);

  @Nullable
  public ItemTaskTitleVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterTaksTitle01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTaksTitle01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTaksTitle01Binding>inflateInternal(inflater, R.layout.adapter_taks_title_01, null, false, component);
  }

  @NonNull
  public static AdapterTaksTitle01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTaksTitle01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTaksTitle01Binding>inflateInternal(inflater, R.layout.adapter_taks_title_01, root, attachToRoot, component);
  }

  public static AdapterTaksTitle01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTaksTitle01Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding the base bind creates for view; the result is cast here to
    // this type.
    return (AdapterTaksTitle01Binding)bind(component, view, R.layout.adapter_taks_title_01);
  }
}
