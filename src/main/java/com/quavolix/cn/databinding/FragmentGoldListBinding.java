/*
 * Declares the typed binding for the fragment_gold_list layout: one included refresh-list binding
 * and a bindable GoldListVM held in mVm. The static inflate and bind overloads all reach
 * ViewDataBinding with R.layout.fragment_gold_list, using DataBindingUtil's default component when
 * none is given. A subclass must implement setVm, and getVm returns whatever mVm holds.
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
import com.quavolix.cn.ui.fragment.mine.vm.GoldListVM;

public abstract class FragmentGoldListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListViewBinding refreshList;

  @Bindable
  public GoldListVM mVm;

  public FragmentGoldListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListViewBinding refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshList = refreshList;
    // Marking the include as contained routes its rebind requests through this binding.
    setContainedBinding(this.refreshList);
  }

  public abstract void setVm(@Nullable GoldListVM vm);

  @Nullable
  public GoldListVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentGoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGoldListBinding>inflateInternal(inflater, R.layout.fragment_gold_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoldListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoldListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, with attachToRoot false.
    return ViewDataBinding.<FragmentGoldListBinding>inflateInternal(inflater, R.layout.fragment_gold_list, null, false, component);
  }

  public static FragmentGoldListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_gold_list layout.
    return (FragmentGoldListBinding)bind(component, view, R.layout.fragment_gold_list);
  }
}
