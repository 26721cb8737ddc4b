/*
 * Gives a typed binding for the fragment_expiry layout that carries a CommonVM variable but
 * exposes no individual views. The static inflate overloads build the tree from
 * R.layout.fragment_expiry, either under an optional parent or standalone. bind wraps a view that
 * already holds that layout. Overloads without a component use DataBindingUtil's default
 * component. setViewModel is abstract, so storing into mViewModel and refreshing the views belong
 * to a concrete subclass.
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

@SuppressWarnings("deprecation")
public abstract class FragmentExpiryBinding extends ViewDataBinding {
  /**
   * getViewModel returns this field directly; it holds null until something assigns it.
   */
  @Bindable
  public CommonVM mViewModel;

  /**
   * Only the component, root and local field count are passed on, because no views of this layout
   * are kept as fields.
   */
  public FragmentExpiryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CommonVM viewModel);

  @Nullable
  public CommonVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExpiryBinding>inflateInternal(inflater, R.layout.fragment_expiry, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root view is returned standalone for the caller to place.
    return ViewDataBinding.<FragmentExpiryBinding>inflateInternal(inflater, R.layout.fragment_expiry, null, false, component);
  }

  public static FragmentExpiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpiryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class bind builds for view; the cast assumes it resolves
    // to this class.
    return (FragmentExpiryBinding)bind(component, view, R.layout.fragment_expiry);
  }
}
