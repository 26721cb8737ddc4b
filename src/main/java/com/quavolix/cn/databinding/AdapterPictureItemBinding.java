/*
 * Declares the binding type for the adapter_picture_item layout. It holds only the ItemPictureVM
 * variable and declares no view fields, because the image view is declared by the concrete
 * subclass. The static inflate and bind overloads build instances through ViewDataBinding, and the
 * shorter forms use DataBindingUtil's default component.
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
import com.quavolix.cn.ui.fragment.common.vm.ItemPictureVM;

public abstract class AdapterPictureItemBinding extends ViewDataBinding {
  /**
   * The local field count is chosen by the subclass, which observes one field: the view model's
   * picture.
   */
  public AdapterPictureItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Read during evaluation by the subclass; set it through setVm so the dirty bit and rebind
   * request are applied.
   */
  @Bindable
  public ItemPictureVM mVm;

  public abstract void setVm(@Nullable ItemPictureVM vm);

  @Nullable
  public ItemPictureVM getVm() {
    return mVm;
  }

  @NonNull
  public static AdapterPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot has effect only when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPictureItemBinding>inflateInternal(inflater, R.layout.adapter_picture_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and keeps no parent layout params.
    return ViewDataBinding.<AdapterPictureItemBinding>inflateInternal(inflater, R.layout.adapter_picture_item, null, false, component);
  }

  public static AdapterPictureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPictureItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_picture_item layout, or the cast fails.
    return (AdapterPictureItemBinding)bind(component, view, R.layout.adapter_picture_item);
  }
}
