/*
 * Declares the typed holder for the withdraw list layout. It holds the included refresh-list
 * binding, fixed at construction, and a bindable WithdrawListVM. The static inflate and bind
 * factories pass the fragment_withdraw_list layout id to the data binding runtime, which builds
 * the concrete subclass that implements setViewModel. The overloads without a component pass the
 * library default.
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
import com.quavolix.cn.ui.fragment.mine.vm.WithdrawListVM;

public abstract class FragmentWithdrawListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListViewBinding refreshList;

  @Bindable
  public WithdrawListVM viewModel;

  /**
   * refreshList is the only child known at this level. The subclass holds the toolbar binding.
   */
  public FragmentWithdrawListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListViewBinding refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshList = refreshList;
    // Child rebind requests are routed through this parent once refreshList is contained.
    setContainedBinding(this.refreshList);
  }

  /**
   * Assigning the public field directly does not refresh the children. Only the subclass's setter
   * marks the change and schedules a pass.
   */
  public abstract void setViewModel(@Nullable WithdrawListVM viewModel);

  @Nullable
  public WithdrawListVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree. attachToRoot true needs a
    // non-null root for LayoutInflater to attach it.
    return ViewDataBinding.<FragmentWithdrawListBinding>inflateInternal(inflater, R.layout.fragment_withdraw_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawListBinding>inflateInternal(inflater, R.layout.fragment_withdraw_list, null, false, component);
  }

  public static FragmentWithdrawListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of an inflated fragment_withdraw_list layout.
    return (FragmentWithdrawListBinding)bind(component, view, R.layout.fragment_withdraw_list);
  }
}
