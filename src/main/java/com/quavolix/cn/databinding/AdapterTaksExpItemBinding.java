/*
 * Abstract binding for the adapter_taks_exp_item layout that gives callers four child views and an
 * ItemLevelTaskVM variable. Callers get an instance from one of the inflate overloads, which
 * inflate that layout, or from bind on a view already inflated from it. Each overload without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 * The concrete setViewModel lives in a subclass, which decides how the stored model reaches the
 * views.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.RoundTextView;
import com.quavolix.cn.ui.fragment.task.vm.ItemLevelTaskVM;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

public abstract class AdapterTaksExpItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the last model given to setViewModel; it is null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  public ItemLevelTaskVM mViewModel;

  /**
   * The view arguments are the ones the subclass pulled out of the inflated hierarchy;
   * _localFieldCount sets how many observable slots the base class can watch.
   */
  public AdapterTaksExpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView actionButton, TextView experienceText, HorizontalProgressView progressView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.experienceText = experienceText;
    this.progressView = progressView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ItemLevelTaskVM viewModel);

  @Nullable
  public ItemLevelTaskVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterTaksExpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTaksExpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, attachToRoot is fixed to false, so the returned root view is detached and no
    // parent supplies its layout params.
    return ViewDataBinding.<AdapterTaksExpItemBinding>inflateInternal(inflater, R.layout.adapter_taks_exp_item, null, false, component);
  }

  @NonNull
  public static AdapterTaksExpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTaksExpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTaksExpItemBinding>inflateInternal(inflater, R.layout.adapter_taks_exp_item, root, attachToRoot, component);
  }

  public static AdapterTaksExpItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTaksExpItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view; the result is then cast
    // to this type.
    return (AdapterTaksExpItemBinding)bind(component, view, R.layout.adapter_taks_exp_item);
  }
}
