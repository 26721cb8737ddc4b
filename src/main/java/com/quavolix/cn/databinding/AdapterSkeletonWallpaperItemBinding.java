/*
 * Gives typed access to the adapter_skeleton_wallpaper_item layout, which exposes no named views,
 * only an ItemSkeletonVM variable. The inflate overloads pass this layout's resource id to
 * ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind. What
 * they return is the concrete subclass for the layout, which also decides what setViewModel does.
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
import com.quavolix.cn.ui.fragment.home.vm.ItemSkeletonVM;

public abstract class AdapterSkeletonWallpaperItemBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass stored in setViewModel; getViewModel returns it as is.
   */
  @Bindable
  public ItemSkeletonVM mViewModel;

  /**
   * No view references are taken here because the layout declares none with ids.
   */
  public AdapterSkeletonWallpaperItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which decides whether setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ItemSkeletonVM viewModel);

  @Nullable
  public ItemSkeletonVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterSkeletonWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSkeletonWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so with attachToRoot true the item is
    // added to root.
    return ViewDataBinding.<AdapterSkeletonWallpaperItemBinding>inflateInternal(inflater, R.layout.adapter_skeleton_wallpaper_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSkeletonWallpaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSkeletonWallpaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // container.
    return ViewDataBinding.<AdapterSkeletonWallpaperItemBinding>inflateInternal(inflater, R.layout.adapter_skeleton_wallpaper_item, null, false, component);
  }

  public static AdapterSkeletonWallpaperItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSkeletonWallpaperItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is looked up against this layout id and the result is cast to this class.
    return (AdapterSkeletonWallpaperItemBinding)bind(component, view, R.layout.adapter_skeleton_wallpaper_item);
  }
}
