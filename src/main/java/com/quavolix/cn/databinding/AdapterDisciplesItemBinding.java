/*
 * Declares the typed binding for a disciples list item in adapter_disciples_item. It exposes the
 * tvOpenid and tvAddTime text views, holds the ItemDisciplesVM in mVm, and offers inflate and bind
 * overloads that yield the concrete binding. Callers inflate or bind, then pass a view model to
 * setVm, which the subclass implements.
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
import com.quavolix.cn.ui.fragment.mine.vm.ItemDisciplesVM;

public abstract class AdapterDisciplesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddTime;

  @NonNull
  public final TextView tvOpenid;

  /**
   * The subclass's setVm assigns this field and also queues a rebind; getVm only reads it.
   */
  @Bindable
  public ItemDisciplesVM mVm;

  /**
   * tvOpenid comes before tvAddTime in the parameter list, and the subclass passes bindings[1] and
   * bindings[2] in that order.
   */
  public AdapterDisciplesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOpenid, TextView tvAddTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAddTime = tvAddTime;
    this.tvOpenid = tvOpenid;
  }

  public abstract void setVm(@Nullable ItemDisciplesVM vm);

  @Nullable
  public ItemDisciplesVM getVm() {
    return mVm;
  }

  /**
   * Delegates to the component overload with the default binding component.
   */
  @NonNull
  public static AdapterDisciplesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by the layout's resource id and returns the binding typed to this class.
   */
  @Deprecated
  @NonNull
  public static AdapterDisciplesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDisciplesItemBinding>inflateInternal(inflater, R.layout.adapter_disciples_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent view.
   */
  @NonNull
  public static AdapterDisciplesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDisciplesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDisciplesItemBinding>inflateInternal(inflater, R.layout.adapter_disciples_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static AdapterDisciplesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDisciplesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterDisciplesItemBinding)bind(component, view, R.layout.adapter_disciples_item);
  }
}
