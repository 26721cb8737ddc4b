/*
 * Declares the typed binding for a fans list item in adapter_fans_item. It keeps the avatar image
 * view, the name and description text views and the followView RoundTextView, and it holds an
 * ItemFansVM in mVm. Its inflate and bind overloads return the concrete binding for that layout.
 * Callers inflate or bind, then pass a view model to setVm, which the subclass implements.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.RoundTextView;
import com.quavolix.cn.ui.fragment.mine.vm.item.ItemFansVM;

public abstract class AdapterFansItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final TextView descView;

  @NonNull
  public final RoundTextView followView;

  @NonNull
  public final TextView nameView;

  /**
   * The subclass's setVm writes this field; getVm reads it back.
   */
  @Bindable
  public ItemFansVM mVm;

  /**
   * The four views arrive already mapped from the layout in the order avatar, descView,
   * followView, nameView, and are kept as final fields for direct access.
   */
  public AdapterFansItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, TextView descView, RoundTextView followView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.descView = descView;
    this.followView = followView;
    this.nameView = nameView;
  }

  public abstract void setVm(@Nullable ItemFansVM vm);

  @Nullable
  public ItemFansVM getVm() {
    return mVm;
  }

  /**
   * Delegates to the component overload with the default binding component.
   */
  @NonNull
  public static AdapterFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by layout resource id with the given component and returns the binding typed to this
   * class.
   */
  @Deprecated
  @NonNull
  public static AdapterFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFansItemBinding>inflateInternal(inflater, R.layout.adapter_fans_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AdapterFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterFansItemBinding>inflateInternal(inflater, R.layout.adapter_fans_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AdapterFansItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id to this type.
   */
  @Deprecated
  public static AdapterFansItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFansItemBinding)bind(component, view, R.layout.adapter_fans_item);
  }
}
