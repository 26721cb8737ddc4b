/*
 * Declares the typed binding for a downloaded-video list item in adapter_download_video_item. It
 * holds an ItemLocalVideoVM in mVm and offers inflate and bind overloads that return the concrete
 * binding. Callers inflate or bind, then pass a view model to setVm, which the subclass
 * implements.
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
import com.quavolix.cn.ui.fragment.mine.vm.item.ItemLocalVideoVM;

public abstract class AdapterDownloadVideoItemBinding extends ViewDataBinding {
  /**
   * The subclass's setVm assigns this field and also requests a rebind; getVm only reads it.
   */
  @Bindable
  public ItemLocalVideoVM mVm;

  public AdapterDownloadVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ItemLocalVideoVM vm);

  @Nullable
  public ItemLocalVideoVM getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * params.
   */
  @NonNull
  public static AdapterDownloadVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates by layout resource id with the given component; the other inflate overloads end here
   * or in the no-parent variant.
   */
  @Deprecated
  @NonNull
  public static AdapterDownloadVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDownloadVideoItemBinding>inflateInternal(inflater, R.layout.adapter_download_video_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static AdapterDownloadVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDownloadVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDownloadVideoItemBinding>inflateInternal(inflater, R.layout.adapter_download_video_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static AdapterDownloadVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDownloadVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterDownloadVideoItemBinding)bind(component, view, R.layout.adapter_download_video_item);
  }
}
