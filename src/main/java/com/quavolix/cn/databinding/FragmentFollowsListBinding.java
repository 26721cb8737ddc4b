/*
 * Declares the binding type for the fragment_follows_list layout, which includes a refresh list
 * layout and exposes one bindable MineFollowsVM. The constructor registers the included binding as
 * contained so it is tracked with this binding. The abstract setter is left to the implementing
 * class, and the getter returns the model last set.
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
import com.quavolix.cn.ui.fragment.mine.vm.MineFollowsVM;

public abstract class FragmentFollowsListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListViewBinding refreshListViewBinding;

  @Bindable
  public MineFollowsVM mineFollowsVM;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public FragmentFollowsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutRefreshListViewBinding refreshListViewBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListViewBinding = refreshListViewBinding;
    setContainedBinding(this.refreshListViewBinding);
  }

  public abstract void setMineFollowsVM(@Nullable MineFollowsVM mineFollowsVM);

  @Nullable
  public MineFollowsVM getMineFollowsVM() {
    return mineFollowsVM;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentFollowsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowsListBinding>inflateInternal(inflater, R.layout.fragment_follows_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller adds the returned root view.
   */
  @Deprecated
  @NonNull
  public static FragmentFollowsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowsListBinding>inflateInternal(inflater, R.layout.fragment_follows_list, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_follows_list instead of inflating a new one.
   */
  public static FragmentFollowsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFollowsListBinding)bind(component, view, R.layout.fragment_follows_list);
  }
}
