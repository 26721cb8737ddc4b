/*
 * Declares the settings fragment's binding: the group list view and a bindable CommonVM, with
 * setVm left to the concrete class. The static inflate and bind factories all target
 * R.layout.fragment_settings. Each non-deprecated overload supplies DataBindingUtil's default
 * component and forwards to its deprecated twin, which does the real work.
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
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final XUIGroupListView groupListView;

  /**
   * Holds the last value given to setVm. getVm returns it and may be null before any set.
   */
  @Bindable
  public CommonVM mVm;

  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIGroupListView groupListView) {
    // The local field count is passed through, so the concrete class decides how many observables
    // it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupListView = groupListView;
  }

  public abstract void setVm(@Nullable CommonVM vm);

  @Nullable
  public CommonVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // view later.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_settings; a view from another layout
    // would not yield this type.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
