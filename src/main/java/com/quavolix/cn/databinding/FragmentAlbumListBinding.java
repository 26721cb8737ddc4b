/*
 * Abstract binding for the fragment_album_list layout. Its only view member is the included
 * LayoutRefreshListViewBinding, and it holds the bindable AlbumListVM, whose setter a subclass
 * supplies. The static inflate and bind overloads resolve R.layout.fragment_album_list; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the overloads that
 * take one. The constructor registers refreshList as a contained binding, so this binding's passes
 * also drive the included list.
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
import com.quavolix.cn.ui.fragment.home.vm.AlbumListVM;

public abstract class FragmentAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListViewBinding refreshList;

  @Bindable
  public AlbumListVM mVm;

  public FragmentAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListViewBinding refreshList) {
    // _localFieldCount is the number of observable slots the subclass tracks;
    // FragmentAlbumListBindingImpl passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshList = refreshList;
    // Makes the included refresh list a child binding of this one.
    setContainedBinding(this.refreshList);
  }

  /**
   * Implementations store the model, set a dirty bit and request a rebind.
   */
  public abstract void setVm(@Nullable AlbumListVM vm);

  @Nullable
  public AlbumListVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<FragmentAlbumListBinding>inflateInternal(inflater, R.layout.fragment_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached; the caller places the root view.
    return ViewDataBinding.<FragmentAlbumListBinding>inflateInternal(inflater, R.layout.fragment_album_list, null, false, component);
  }

  public static FragmentAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from fragment_album_list.
    return (FragmentAlbumListBinding)bind(component, view, R.layout.fragment_album_list);
  }
}
