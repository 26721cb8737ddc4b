/*
 * Declares the binding type for the fragment_follow layout, which includes a refresh list layout
 * and exposes a single bindable FollowVM. The included binding is registered as contained so it
 * follows this binding's rebind cycle. The static inflate and bind methods create or look up an
 * instance for that layout.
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
import com.quavolix.cn.ui.fragment.mine.vm.FollowVM;

public abstract class FragmentFollowBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListViewBinding refreshListViewBinding;

  @Bindable
  public FollowVM followVM;

  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  public FragmentFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListViewBinding refreshListViewBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListViewBinding = refreshListViewBinding;
    setContainedBinding(this.refreshListViewBinding);
  }

  /**
   * Implemented by the subclass, which also marks state dirty and requests a rebind so the new
   * model reaches the views.
   */
  public abstract void setFollowVM(@Nullable FollowVM followVM);

  @Nullable
  public FollowVM getFollowVM() {
    return followVM;
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the returned root detached.
   */
  @Deprecated
  @NonNull
  public static FragmentFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFollowBinding>inflateInternal(inflater, R.layout.fragment_follow, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_follow, using the default component.
   */
  public static FragmentFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFollowBinding)bind(component, view, R.layout.fragment_follow);
  }
}
