/*
 * Binding contract for the fragment_user_thread layout. It exposes the tab strip and pager views
 * found in that layout and a bindable UserThreadVM, and supplies static factories. Every inflate
 * overload ends in inflateInternal with R.layout.fragment_user_thread, and every bind overload
 * ends in the base bind with the same id; each casts the result to this type. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The concrete subclass fills the view
 * fields and implements setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.forum.vm.UserThreadVM;

public abstract class FragmentUserThreadBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Set this through setViewModel, which also marks the model dirty and schedules a rebind;
   * assigning the field directly does neither.
   */
  @Bindable
  public UserThreadVM mViewModel;

  public FragmentUserThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable UserThreadVM viewModel);

  @Nullable
  public UserThreadVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout params for the inflated root even if attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserThreadBinding>inflateInternal(inflater, R.layout.fragment_user_thread, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserThreadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserThreadBinding>inflateInternal(inflater, R.layout.fragment_user_thread, null, false, component);
  }

  public static FragmentUserThreadBinding bind(@NonNull View view) {
    // Expects a view that was inflated from fragment_user_thread.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserThreadBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserThreadBinding)bind(component, view, R.layout.fragment_user_thread);
  }
}
