/*
 * Declares the binding for the fragment_login layout. It exposes a guideline, a text view, content
 * and footer layouts, an included toolbar binding and a bindable LoginVM, and leaves setViewModel
 * to a subclass. Every static inflate and bind overload ends in the base ViewDataBinding helpers
 * with R.layout.fragment_login. The overloads without a component use DataBindingUtil's default
 * component.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.common.vm.LoginVM;

public abstract class FragmentLoginBinding extends ViewDataBinding {

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView textView;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @Bindable
  public LoginVM mViewModel;

  /**
   * The subclass supplies the views it found in the inflated layout. Each is stored once in a
   * final field.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, TextView textView, LayoutToolbarBinding toolbarBinding,
      LinearLayout contentLayout, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.textView = textView;
    this.toolbarBinding = toolbarBinding;
    // Links the toolbar binding to this one as its parent.
    setContainedBinding(this.toolbarBinding);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }

  /**
   * Implementations must store the argument in mViewModel, because getViewModel returns only that
   * field.
   */
  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated view to root only when true. root may be null.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches the view.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind, given the fragment_login id, returning this layout's
    // binding type.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
