/*
 * Declares the binding for the album skeleton row of R.layout.adapter_skeleton_album_item: two
 * image views, two plain views and an ItemSkeletonVM reference. The static inflate and bind
 * methods route through the base class, and the versions without a component use DataBindingUtil's
 * default component. The concrete subclass decides what setting the view model does.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.home.vm.ItemSkeletonVM;

public abstract class AdapterSkeletonAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final View firstView;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final View secondView;

  @Bindable
  public ItemSkeletonVM itemSkeletonVM;

  /**
   * Parameters come in the order firstImage, secondImage, firstView, secondView, which differs
   * from the field order, so a caller must pass the views in that order.
   */
  public AdapterSkeletonAlbumItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, View firstView,
      View secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  /**
   * Abstract so the subclass decides whether a new model triggers any view update.
   */
  public abstract void setItemSkeletonVM(@Nullable ItemSkeletonVM itemSkeletonVM);

  @Nullable
  public ItemSkeletonVM getItemSkeletonVM() {
    return itemSkeletonVM;
  }

  @NonNull
  public static AdapterSkeletonAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSkeletonAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSkeletonAlbumItemBinding>inflateInternal(inflater, R.layout.adapter_skeleton_album_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSkeletonAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSkeletonAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<AdapterSkeletonAlbumItemBinding>inflateInternal(inflater, R.layout.adapter_skeleton_album_item, null, false, component);
  }

  public static AdapterSkeletonAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSkeletonAlbumItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this skeleton layout; the result is cast to this type.
    return (AdapterSkeletonAlbumItemBinding)bind(component, view, R.layout.adapter_skeleton_album_item);
  }
}
