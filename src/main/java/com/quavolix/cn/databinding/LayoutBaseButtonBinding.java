/*
 * Declares a binding for the layout_base_button layout with four bindable inputs: a click command,
 * a label text, and left and right margins. It holds no view fields; the setters are abstract and
 * the getters return what the fields hold. The inflate and bind factories hand the layout resource
 * to the library's inflateInternal or bind and cast the result.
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

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public abstract class LayoutBaseButtonBinding extends ViewDataBinding {
  @Bindable
  public BindingCommand command;

  @Bindable
  public String text;

  /**
   * The margins are boxed Integer values, so they can be null when unset.
   */
  @Bindable
  public Integer marginLeft;

  @Bindable
  public Integer marginRight;

  /**
   * Only passes the local field count on; no views are captured here.
   */
  public LayoutBaseButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * A concrete subclass must store each value and trigger a rebind; only the signatures are fixed
   * here.
   */
  public abstract void setCommand(@Nullable BindingCommand command);

  public abstract void setText(@Nullable String text);

  public abstract void setMarginLeft(@Nullable Integer marginLeft);

  public abstract void setMarginRight(@Nullable Integer marginRight);

  @Nullable
  public BindingCommand getCommand() {
    return command;
  }

  @Nullable
  public String getText() {
    return text;
  }

  @Nullable
  public Integer getMarginLeft() {
    return marginLeft;
  }

  @Nullable
  public Integer getMarginRight() {
    return marginRight;
  }

  @NonNull
  public static LayoutBaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params.
    return ViewDataBinding.<LayoutBaseButtonBinding>inflateInternal(inflater, R.layout.layout_base_button, parent, attachToParent, component);
  }

  @NonNull
  public static LayoutBaseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBaseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return ViewDataBinding.<LayoutBaseButtonBinding>inflateInternal(inflater, R.layout.layout_base_button, null, false, component);
  }

  public static LayoutBaseButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBaseButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from layout_base_button.
    return (LayoutBaseButtonBinding)bind(component, view, R.layout.layout_base_button);
  }
}
