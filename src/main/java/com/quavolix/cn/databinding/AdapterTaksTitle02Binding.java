/*
 * Abstract binding for the adapter_taks_title_02 layout, carrying an ItemTaskTitleVM variable and
 * no named child views. It is built through the inflate overloads, which inflate that layout
 * detached or under a parent, or through bind on a view already inflated from it. Every overload
 * without a component argument passes DataBindingUtil's default component to the deprecated one
 * that takes it. A subclass supplies setViewModel and so decides how the model is used.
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

public abstract class AdapterTaksTitle02Binding extends ViewDataBinding {
  /**
   * Model stored by the last setViewModel; getViewModel returns it, and it is null before any is
   * set.
   */
  @Bindable
  public ItemTaskTitleVM mViewModel;

  public AdapterTaksTitle02Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemTaskTitleVM viewModel);

  @Nullable
  public ItemTaskTitleVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterTaksTitle02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTaksTitle02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTaksTitle02Binding>inflateInternal(inflater, R.layout.adapter_taks_title_02, null, false, component);
  }

  @NonNull
  public static AdapterTaksTitle02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTaksTitle02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTaksTitle02Binding>inflateInternal(inflater, R.layout.adapter_taks_title_02, root, attachToRoot, component);
  }

  public static AdapterTaksTitle02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTaksTitle02Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to make for view; the result is cast to this
    // type.
    return (AdapterTaksTitle02Binding)bind(component, view, R.layout.adapter_taks_title_02);
  }
}
