/*
 * Binds the adapter_collect_album_item layout to an ItemCollectAlbumVM and exposes three
 * RadiusImageView fields, which the subclass constructor passes in from the mapped views. The
 * static inflate overloads create a fresh view tree from the layout, bind wraps an existing one,
 * and the variants without a component argument fill in DataBindingUtil's default component.
 * Storing the view model and scheduling the rebind are done by the subclass.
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
import com.quavolix.cn.ui.fragment.mine.vm.ItemCollectAlbumVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterCollectAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView firstImage;

  @NonNull
  public final RadiusImageView secondImage;

  @NonNull
  public final RadiusImageView thirdImage;

  @Bindable
  public ItemCollectAlbumVM mViewModel;

  /**
   * The image fields are final and set only here, so which layout view each one refers to is
   * decided by the subclass's arguments.
   */
  public AdapterCollectAlbumItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusImageView firstImage, RadiusImageView secondImage,
      RadiusImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  /**
   * AdapterCollectAlbumItemBindingImpl stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ItemCollectAlbumVM viewModel);

  @Nullable
  public ItemCollectAlbumVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterCollectAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCollectAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The card is attached to root only when attachToRoot is true.
    return ViewDataBinding.<AdapterCollectAlbumItemBinding>inflateInternal(inflater, R.layout.adapter_collect_album_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterCollectAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCollectAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must attach the returned root view.
    return ViewDataBinding.<AdapterCollectAlbumItemBinding>inflateInternal(inflater, R.layout.adapter_collect_album_item, null, false, component);
  }

  public static AdapterCollectAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCollectAlbumItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that bind returns for the adapter_collect_album_item layout id.
    return (AdapterCollectAlbumItemBinding)bind(component, view, R.layout.adapter_collect_album_item);
  }
}
