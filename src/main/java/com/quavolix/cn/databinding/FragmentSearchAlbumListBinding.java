/*
 * Declares the album search fragment's binding: an included editable toolbar, an included editable
 * refresh list, and a SearchAlbumVM variable. The constructor stores both included bindings and
 * registers each as contained, so this binding owns them. setViewModel is left to a subclass, and
 * getViewModel returns the last stored value. Every inflate and bind overload resolves to
 * R.layout.fragment_search_album_list, using the default binding component unless one is given.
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
import com.quavolix.cn.ui.fragment.home.vm.SearchAlbumVM;

public abstract class FragmentSearchAlbumListBinding extends ViewDataBinding {

  @NonNull
  public final LayoutRefreshListEditBinding refreshListBinding;

  @NonNull
  public final LayoutToolbarEditBinding toolbarBinding;

  @Bindable
  public SearchAlbumVM mViewModel;

  /**
   * Each included binding is registered as contained right after it is stored, tying it to this
   * binding so it is not bound on its own.
   */
  public FragmentSearchAlbumListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutRefreshListEditBinding refreshListBinding,
      LayoutToolbarEditBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshListBinding = refreshListBinding;
    setContainedBinding(this.refreshListBinding);
    this.toolbarBinding = toolbarBinding;
    setContainedBinding(this.toolbarBinding);
  }

  public abstract void setViewModel(@Nullable SearchAlbumVM viewModel);

  @Nullable
  public SearchAlbumVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_search_album_list and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSearchAlbumListBinding>inflateInternal(inflater, R.layout.fragment_search_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentSearchAlbumListBinding>inflateInternal(inflater, R.layout.fragment_search_album_list, null, false, component);
  }

  /**
   * Binds an already inflated fragment_search_album_list view instead of inflating a new one.
   */
  public static FragmentSearchAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchAlbumListBinding)bind(component, view, R.layout.fragment_search_album_list);
  }
}
