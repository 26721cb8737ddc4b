/*
 * Gives typed access to the adapter_snap_image layout, whose only variable is an
 * ItemPreviewImageVM. The inflate overloads hand this layout's resource id to
 * ViewDataBinding.inflateInternal, and the bind overloads hand it to ViewDataBinding.bind. They
 * return the concrete subclass, which wires the model to the image view.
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
import com.quavolix.cn.ui.activity.vm.item.ItemPreviewImageVM;

public abstract class AdapterSnapImageBinding extends ViewDataBinding {
  /**
   * View model last passed to setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  public ItemPreviewImageVM mViewModel;

  /**
   * No named views are exposed; the subclass keeps its own view references.
   */
  public AdapterSnapImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ItemPreviewImageVM viewModel);

  @Nullable
  public ItemPreviewImageVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterSnapImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSnapImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so with attachToRoot true the item is
    // added to root.
    return ViewDataBinding.<AdapterSnapImageBinding>inflateInternal(inflater, R.layout.adapter_snap_image, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSnapImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSnapImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root itself.
    return ViewDataBinding.<AdapterSnapImageBinding>inflateInternal(inflater, R.layout.adapter_snap_image, null, false, component);
  }

  public static AdapterSnapImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSnapImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against this layout id and the result is cast to this class.
    return (AdapterSnapImageBinding)bind(component, view, R.layout.adapter_snap_image);
  }
}
