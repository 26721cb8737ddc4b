/*
 * Exposes the two views of the main screen layout, an insets frame and a tab bar, as final fields,
 * together with a nullable MainVM slot. Its static factories produce a binding for
 * R.layout.activity_main, either by inflating that layout or by wrapping an existing view. Each
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). setVm is left to the subclass.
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

import com.jpeng.jptabbar.JPTabBar;
import com.quavolix.cn.R;
import com.quavolix.cn.base.view.WindowInsetsFrameLayout;
import com.quavolix.cn.ui.activity.vm.MainVM;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final WindowInsetsFrameLayout insetsLayout;

  @NonNull
  public final JPTabBar tabBar;

  /**
   * Written by the subclass's setVm and returned unchanged by getVm; it stays null until a view
   * model is set.
   */
  @Bindable
  public MainVM mVm;

  /**
   * The view arguments arrive already looked up in the inflated tree. _localFieldCount tells the
   * base class how many observable fields the subclass tracks.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WindowInsetsFrameLayout insetsLayout, JPTabBar tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insetsLayout = insetsLayout;
    this.tabBar = tabBar;
  }

  public abstract void setVm(@Nullable MainVM vm);

  @Nullable
  public MainVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to its own hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast expects that view to come from activity_main.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
