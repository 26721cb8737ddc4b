/*
 * Abstract binding for the category album list layout, exposing its container FrameLayout and the
 * CategoryAlbumVM the layout reads. Instances come from the static inflate or bind methods, which
 * all go through ViewDataBinding with R.layout.fragment_category_album_list. setViewModel is left
 * to a subclass.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.common.vm.CategoryAlbumVM;

public abstract class FragmentCategoryAlbumListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Holds the model that setViewModel stores; it stays null until one is set.
   */
  @Bindable
  public CategoryAlbumVM mViewModel;

  /**
   * The super call must come first, before the container field is assigned; the subclass supplies
   * the container already cast.
   */
  public FragmentCategoryAlbumListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
  }

  /**
   * The subclass marks its bindings dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CategoryAlbumVM viewModel);

  @Nullable
  public CategoryAlbumVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only lends layout
   * parameters.
   */
  @NonNull
  public static FragmentCategoryAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryAlbumListBinding>inflateInternal(inflater, R.layout.fragment_category_album_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, using the caller's component rather than the
   * default one.
   */
  @Deprecated
  @NonNull
  public static FragmentCategoryAlbumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryAlbumListBinding>inflateInternal(inflater, R.layout.fragment_category_album_list, null, false, component);
  }

  /**
   * Binds an existing view tree from this layout with the default component, instead of inflating
   * a new one.
   */
  public static FragmentCategoryAlbumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result.
   */
  @Deprecated
  public static FragmentCategoryAlbumListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoryAlbumListBinding)bind(component, view, R.layout.fragment_category_album_list);
  }
}
