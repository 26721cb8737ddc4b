/*
 * Declares the binding for the fragment_load_elements layout. It holds the layout's WebView and a
 * bindable CommonVM, and leaves setViewModel to a subclass. Every static inflate and bind overload
 * ends in the base ViewDataBinding helpers with R.layout.fragment_load_elements. The overloads
 * without a component fill in DataBindingUtil's default component.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;

public abstract class FragmentLoadElementsBinding extends ViewDataBinding {

  @NonNull
  public final WebView webView;

  @Bindable
  public CommonVM mViewModel;

  /**
   * _localFieldCount goes to the base class, which sizes its observer registrations by it. webView
   * is fixed once here.
   */
  public FragmentLoadElementsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Implementations must store the argument in mViewModel, because getViewModel returns only that
   * field.
   */
  public abstract void setViewModel(@Nullable CommonVM viewModel);

  @Nullable
  public CommonVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoadElementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoadElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated view to root only when true. root may be null.
    return ViewDataBinding.<FragmentLoadElementsBinding>inflateInternal(inflater, R.layout.fragment_load_elements, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoadElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the view.
    return ViewDataBinding.<FragmentLoadElementsBinding>inflateInternal(inflater, R.layout.fragment_load_elements, null, false, component);
  }

  public static FragmentLoadElementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadElementsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind, given this layout id, returning this layout's binding
    // type.
    return (FragmentLoadElementsBinding)bind(component, view, R.layout.fragment_load_elements);
  }
}
