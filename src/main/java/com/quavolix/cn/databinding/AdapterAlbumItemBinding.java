/*
 * Binds the adapter_album_item layout to an ItemAlbumVM through the AndroidX data binding base
 * class, and exposes the layout's three AppCompatImageView views as final fields. Callers get an
 * instance from an inflate overload, which builds a fresh view tree, or from bind, which wraps a
 * view already inflated from this layout. The overloads without a component argument pass
 * DataBindingUtil's default component to their component-taking variants. Storing a new view model
 * and refreshing the views is left to a concrete subclass through setViewModel.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.home.vm.ItemAlbumVM;

public abstract class AdapterAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatImageView thirdImage;

  @Bindable
  public ItemAlbumVM mViewModel;

  /**
   * The three image views are final and set only here, so a subclass must supply them through this
   * constructor.
   */
  public AdapterAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage,
      AppCompatImageView thirdImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
  }

  /**
   * An implementation must store the model in mViewModel and request a rebind so the views take
   * its values.
   */
  public abstract void setViewModel(@Nullable ItemAlbumVM viewModel);

  @Nullable
  public ItemAlbumVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates adapter_album_item with the given parent and attach flag and returns the binding
    // for the new root view.
    return ViewDataBinding.<AdapterAlbumItemBinding>inflateInternal(inflater, R.layout.adapter_album_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<AdapterAlbumItemBinding>inflateInternal(inflater, R.layout.adapter_album_item, null, false, component);
  }

  public static AdapterAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning a binding for the adapter_album_item layout id passed
    // here.
    return (AdapterAlbumItemBinding)bind(component, view, R.layout.adapter_album_item);
  }
}
