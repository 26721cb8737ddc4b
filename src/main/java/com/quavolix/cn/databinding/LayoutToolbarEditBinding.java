/*
 * Declares the typed binding for layout_toolbar_edit. It exposes the toolbar, the back button, the
 * clear-able edit text and the title layout, along with a bindable ToolbarEditModel variable. A
 * concrete subclass supplies setEditModel and the logic that updates the views. The static methods
 * inflate the layout or attach to an existing view through ViewDataBinding and DataBindingUtil,
 * which return that subclass for this layout id.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarEditModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class LayoutToolbarEditBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final XUIAlphaImageView backButton;

  @NonNull
  public final ClearEditText editText;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Set only through the subclass's setEditModel; it stays null until a model is assigned.
   */
  @Bindable
  public ToolbarEditModel mEditModel;

  public LayoutToolbarEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, XUIAlphaImageView backButton, ClearEditText editText,
      RelativeLayout titleLayout) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.editText = editText;
    this.titleLayout = titleLayout;
  }

  public abstract void setEditModel(@Nullable ToolbarEditModel editModel);

  @Nullable
  public ToolbarEditModel getEditModel() {
    return mEditModel;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the application set one.
   */
  @NonNull
  public static LayoutToolbarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarEditBinding>inflateInternal(inflater, R.layout.layout_toolbar_edit, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is not attached and has no parent layout params applied.
   */
  @NonNull
  public static LayoutToolbarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutToolbarEditBinding>inflateInternal(inflater, R.layout.layout_toolbar_edit, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_toolbar_edit hierarchy.
   */
  public static LayoutToolbarEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarEditBinding)bind(component, view, R.layout.layout_toolbar_edit);
  }
}
