/*
 * Declares the binding type for the adapter_ranking_album_item layout. It exposes the albumImage
 * reference and the ItemAlbumVM variable. Instances come from the static inflate and bind
 * overloads through ViewDataBinding, and the short forms use DataBindingUtil's default component.
 * A concrete subclass implements setVm and pushes the view model's values to the image.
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
import com.quavolix.cn.ui.fragment.discover.vm.ItemAlbumVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterRankingAlbumItemBinding extends ViewDataBinding {
  /**
   * albumImage is received here from the subclass, which takes it from the bound views it found in
   * the layout.
   */
  public AdapterRankingAlbumItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusImageView albumImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImage = albumImage;
  }

  /**
   * The subclass reads this during evaluation; assign it through setVm so a rebind is requested
   * rather than only storing the reference.
   */
  @Bindable
  public ItemAlbumVM mVm;

  public abstract void setVm(@Nullable ItemAlbumVM vm);

  @Nullable
  public ItemAlbumVM getVm() {
    return mVm;
  }

  @NonNull
  public final RadiusImageView albumImage;

  @NonNull
  public static AdapterRankingAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the view is attached only when root is
    // non-null and attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRankingAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterRankingAlbumItemBinding>inflateInternal(inflater, R.layout.adapter_ranking_album_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRankingAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterRankingAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view.
    return ViewDataBinding.<AdapterRankingAlbumItemBinding>inflateInternal(inflater, R.layout.adapter_ranking_album_item, null, false, component);
  }

  public static AdapterRankingAlbumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRankingAlbumItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root view of an adapter_ranking_album_item layout.
    return (AdapterRankingAlbumItemBinding)bind(component, view, R.layout.adapter_ranking_album_item);
  }
}
