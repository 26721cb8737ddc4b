/*
 * Declares typed access to the wallpaper list layout: its app bar, toolbar, collapsing layout and
 * floating button, the binding of an embedded refresh-list layout, and the current
 * WallpaperAlbumListVM. Every static inflate and bind method resolves to the
 * tzt_fragment_wallpaper_list layout, and the variants without a component pass DataBindingUtil's
 * default component. Applying the view model to the views is left to a subclass through
 * setViewModel.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.home.vm.WallpaperAlbumListVM;

@SuppressWarnings("unchecked,deprecation")
public abstract class TztFragmentWallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Binding of the included refresh-list layout; the constructor registers it as contained by this
   * binding.
   */
  @NonNull
  public final LayoutRefreshListViewBinding refreshListView;

  /**
   * Holds the last view model given to setViewModel; getViewModel returns it, and the subclass
   * reads it during binding.
   */
  @Bindable
  public WallpaperAlbumListVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches.
   */
  public TztFragmentWallpaperListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Toolbar toolbar,
      CollapsingToolbarLayout collapseLayout, FloatingActionButton floatingActionButton,
      LayoutRefreshListViewBinding refreshListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.collapseLayout = collapseLayout;
    this.floatingActionButton = floatingActionButton;
    this.refreshListView = refreshListView;
    setContainedBinding(this.refreshListView);
  }

  public abstract void setViewModel(@Nullable WallpaperAlbumListVM viewModel);

  @Nullable
  public WallpaperAlbumListVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout and returns its binding; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static TztFragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TztFragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TztFragmentWallpaperListBinding>inflateInternal(inflater, R.layout.tzt_fragment_wallpaper_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, because the component overload passes null and
   * false.
   */
  @NonNull
  public static TztFragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TztFragmentWallpaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TztFragmentWallpaperListBinding>inflateInternal(inflater, R.layout.tzt_fragment_wallpaper_list, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast expects the view to come from
   * tzt_fragment_wallpaper_list.
   */
  public static TztFragmentWallpaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TztFragmentWallpaperListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TztFragmentWallpaperListBinding)bind(component, view, R.layout.tzt_fragment_wallpaper_list);
  }
}
