/*
 * Declares the data binding for the income-list layout: the included refresh-list binding, the
 * IncomeListVM variable, and static inflate and bind helpers that target
 * R.layout.fragment_income_list. A concrete subclass passes the include through the constructor
 * and implements setVm; getVm returns what setVm stored.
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
import com.quavolix.cn.ui.fragment.mine.vm.IncomeListVM;

public abstract class FragmentIncomeListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListViewBinding layoutRefreshList;

  @Bindable
  public IncomeListVM mVm;

  public FragmentIncomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListViewBinding layoutRefreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefreshList = layoutRefreshList;
    // The refresh-list include becomes a contained binding, so its rebind requests are tied to
    // this binding.
    setContainedBinding(this.layoutRefreshList);
  }

  public abstract void setVm(@Nullable IncomeListVM vm);

  @Nullable
  public IncomeListVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIncomeListBinding>inflateInternal(inflater, R.layout.fragment_income_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIncomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller is responsible for adding the returned root view.
    return ViewDataBinding.<FragmentIncomeListBinding>inflateInternal(inflater, R.layout.fragment_income_list, null, false, component);
  }

  public static FragmentIncomeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIncomeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_income_list.
    return (FragmentIncomeListBinding)bind(component, view, R.layout.fragment_income_list);
  }
}
