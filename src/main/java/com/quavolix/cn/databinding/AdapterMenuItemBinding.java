/*
 * Declares the binding type for the adapter_menu_item layout. It exposes the titleText and
 * iconView references and the ItemMenuVM variable. The static inflate and bind overloads create
 * instances through ViewDataBinding, and the short forms pass DataBindingUtil's default component.
 * The concrete subclass decides how a new view model reaches the views.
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
import com.quavolix.cn.ui.fragment.home.vm.item.ItemMenuVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class AdapterMenuItemBinding extends ViewDataBinding {
  public AdapterMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, XUIAlphaImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
  }

  /**
   * Bindable field read by the concrete binding when it evaluates; assign it through setVm so a
   * rebind is requested.
   */
  @Bindable
  public ItemMenuVM mVm;

  public abstract void setVm(@Nullable ItemMenuVM vm);

  @Nullable
  public ItemMenuVM getVm() {
    return mVm;
  }

  @NonNull
  public final TextView titleText;

  @NonNull
  public final XUIAlphaImageView iconView;

  @NonNull
  public static AdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; pass one explicitly through the four-argument overload
    // when a custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null or attachToRoot is false, the inflated row is returned unattached, which
    // is what list adapters normally need.
    return ViewDataBinding.<AdapterMenuItemBinding>inflateInternal(inflater, R.layout.adapter_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a future parent are not applied at this
    // point.
    return ViewDataBinding.<AdapterMenuItemBinding>inflateInternal(inflater, R.layout.adapter_menu_item, null, false, component);
  }

  public static AdapterMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an adapter_menu_item layout.
    return (AdapterMenuItemBinding)bind(component, view, R.layout.adapter_menu_item);
  }
}
