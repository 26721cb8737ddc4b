/*
 * Abstract binding for the adapter_taks_item layout that gives callers its button, gold text,
 * icon, progress view and title, together with an ItemTaskVM variable. Instances come from the
 * inflate overloads, which inflate that layout, or from bind on a view already inflated from it.
 * Each overload without a component argument passes DataBindingUtil's default component on to its
 * deprecated counterpart. The subclass that implements setViewModel decides how the stored model
 * reaches the views.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.RoundTextView;
import com.quavolix.cn.ui.fragment.task.vm.ItemTaskVM;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

public abstract class AdapterTaksItemBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final TextView goldText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the model from the last setViewModel; it is null until then, and getViewModel returns it
   * as is.
   */
  @Bindable
  public ItemTaskVM mViewModel;

  /**
   * The views arrive already cast by the subclass from the mapped hierarchy; _localFieldCount sets
   * how many observables the base class can watch.
   */
  public AdapterTaksItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView actionButton, TextView goldText, ImageView iconImage,
      HorizontalProgressView progressView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.goldText = goldText;
    this.iconImage = iconImage;
    this.progressView = progressView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ItemTaskVM viewModel);

  @Nullable
  public ItemTaskVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterTaksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTaksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTaksItemBinding>inflateInternal(inflater, R.layout.adapter_taks_item, null, false, component);
  }

  @NonNull
  public static AdapterTaksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is built under root for its layout params and added to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTaksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTaksItemBinding>inflateInternal(inflater, R.layout.adapter_taks_item, root, attachToRoot, component);
  }

  public static AdapterTaksItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTaksItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind creates for view; the result is cast to
    // this type.
    return (AdapterTaksItemBinding)bind(component, view, R.layout.adapter_taks_item);
  }
}
