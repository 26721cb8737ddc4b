/*
 * Declares the binding type for the collected-album list layout, exposing the included
 * refresh-list binding and a bindable CollectAlbumListVM. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_collect_album_list, and the short forms
 * fill in DataBindingUtil's default component. bind wraps a view that is already inflated instead
 * of creating one. The concrete subclass supplies setVm.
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
import com.quavolix.cn.ui.fragment.mine.vm.CollectAlbumListVM;

public abstract class FragmentCollectAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListViewBinding refreshListView;

  @Bindable
  public CollectAlbumListVM vm;

  public FragmentCollectAlbumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRefreshListViewBinding refreshListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListView = refreshListView;
    // Links the included binding as a child so its rebind requests pass through this binding.
    setContainedBinding(this.refreshListView);
  }

  public abstract void setVm(@Nullable CollectAlbumListVM vm);

  @Nullable
  public CollectAlbumListVM getVm() {
    return vm;
  }

  @NonNull
  public static FragmentCollectAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectAlbumListBinding>inflateInternal(inflater, R.layout.fragment_collect_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is never attached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectAlbumListBinding>inflateInternal(inflater, R.layout.fragment_collect_album_list, null, false, component);
  }

  public static FragmentCollectAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectAlbumListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding created for fragment_collect_album_list.
    return (FragmentCollectAlbumListBinding)bind(component, view, R.layout.fragment_collect_album_list);
  }
}
