/*
 * Gives typed access to three views of the tzt_adapter_album_item layout and holds the
 * ItemAlbumListVM bound to them. A concrete subclass implements setViewModel and writes the values
 * into the views. Every static inflate and bind factory passes this layout id to ViewDataBinding.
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
import com.quavolix.cn.ui.fragment.home.vm.ItemAlbumListVM;

public abstract class TztAdapterAlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryNameText;

  @NonNull
  public final AppCompatImageView coverImage;

  @NonNull
  public final TextView numberText;

  /**
   * Read back by getViewModel; the subclass setter assigns it and then notifies property id 9.
   */
  @Bindable
  public ItemAlbumListVM mViewModel;

  /**
   * A subclass must pass the views in this parameter order, number text first, even though the
   * fields are assigned in another order; swapping the two TextViews would put each value in the
   * other view.
   */
  public TztAdapterAlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberText, TextView categoryNameText, AppCompatImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryNameText = categoryNameText;
    this.coverImage = coverImage;
    this.numberText = numberText;
  }

  public abstract void setViewModel(@Nullable ItemAlbumListVM viewModel);

  @Nullable
  public ItemAlbumListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TztAdapterAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TztAdapterAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<TztAdapterAlbumItemBinding>inflateInternal(inflater, R.layout.tzt_adapter_album_item, root, attachToRoot, component);
  }

  @NonNull
  public static TztAdapterAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TztAdapterAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without container layout parameters.
    return ViewDataBinding.<TztAdapterAlbumItemBinding>inflateInternal(inflater, R.layout.tzt_adapter_album_item, null, false, component);
  }

  public static TztAdapterAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TztAdapterAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id on an already inflated view, so the cast
    // holds for views of this layout.
    return (TztAdapterAlbumItemBinding)bind(component, view, R.layout.tzt_adapter_album_item);
  }
}
