/*
 * Declares the binding type for the disciples list layout, holding the included refresh-list
 * binding and a bindable DisciplesListVM. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_disciples_list, and the overloads without
 * a component use DataBindingUtil's default. bind creates the binding over a view that already
 * exists. The concrete subclass implements setVm.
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
import com.quavolix.cn.ui.fragment.mine.vm.DisciplesListVM;

public abstract class FragmentDisciplesListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListViewBinding refreshListView;

  /**
   * getVm reads this field, which stays null until a VM is set.
   */
  @Bindable
  public DisciplesListVM vm;

  public FragmentDisciplesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListViewBinding refreshListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListView = refreshListView;
    // Registers the included binding as a child so its rebinds are driven through this binding.
    setContainedBinding(this.refreshListView);
  }

  public abstract void setVm(@Nullable DisciplesListVM vm);

  @Nullable
  public DisciplesListVM getVm() {
    return vm;
  }

  @NonNull
  public static FragmentDisciplesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot controls whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisciplesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDisciplesListBinding>inflateInternal(inflater, R.layout.fragment_disciples_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDisciplesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDisciplesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDisciplesListBinding>inflateInternal(inflater, R.layout.fragment_disciples_list, null, false, component);
  }

  public static FragmentDisciplesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDisciplesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding belonging to fragment_disciples_list.
    return (FragmentDisciplesListBinding)bind(component, view, R.layout.fragment_disciples_list);
  }
}
