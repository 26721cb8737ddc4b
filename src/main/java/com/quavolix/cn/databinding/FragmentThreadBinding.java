/*
 * Abstract binding base for the thread fragment layout. It holds references to the layout's views,
 * the included refresh-list binding and a bindable ThreadVM. The inflate and bind overloads all
 * use R.layout.fragment_thread. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. A concrete
 * subclass provides setViewModel.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.theme.TintImageView;
import com.quavolix.cn.ui.fragment.forum.vm.ThreadVM;

public abstract class FragmentThreadBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListViewBinding refreshListView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TintImageView tintImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final AppCompatImageView actionImage;

  /**
   * This field is written through setViewModel in the subclass, and getViewModel returns the
   * stored value.
   */
  @Bindable
  public ThreadVM viewModel;

  /**
   * The views and the included binding come from the subclass, already cast from its mapped
   * binding slots.
   */
  public FragmentThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListViewBinding refreshListView, RelativeLayout topLayout, TintImageView tintImage,
      TextView titleText, RelativeLayout bottomLayout, AppCompatImageView actionImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListView = refreshListView;
    // Attaching the included binding here makes it part of this binding.
    setContainedBinding(this.refreshListView);
    this.topLayout = topLayout;
    this.tintImage = tintImage;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.actionImage = actionImage;
  }

  public abstract void setViewModel(@Nullable ThreadVM viewModel);

  @Nullable
  public ThreadVM getViewModel() {
    return viewModel;
  }

  /**
   * With attachToRoot set to true, the inflated layout is also added to root.
   */
  @NonNull
  public static FragmentThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the inflate routine which takes a {@link java.lang.Object}.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link #bind(android.view.View)} as appropriate.
   */
  @NonNull
  @Deprecated
  public static FragmentThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_thread through inflateInternal and casts the result to this type.
    return (FragmentThreadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thread, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the inflate routine which takes a {@link java.lang.Object}.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} or {@link #bind(android.view.View)} as
   * appropriate.
   */
  @NonNull
  @Deprecated
  public static FragmentThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated root gets no layout params from a parent
    // and is left detached.
    return (FragmentThreadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thread, null, false, component);
  }

  /**
   * Binds an already inflated view by passing the default component to the two-argument overload.
   */
  public static FragmentThreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the bind routine which takes a {@link java.lang.Object}.
   *
   * @deprecated Use {@link #bind(android.view.View)} as appropriate.
   */
  @Deprecated
  public static FragmentThreadBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout to this type.
    return (FragmentThreadBinding)ViewDataBinding.bind(component, view, R.layout.fragment_thread);
  }
}
