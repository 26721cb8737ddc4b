/*
 * Binding contract for fragment_video_wallpaper_main. It exposes a stateful wrapper, a recycler
 * view, a tab container with its tab layout, and a view pager, plus a bindable VideoWallpaperVM.
 * The static factories all resolve to R.layout.fragment_video_wallpaper_main, through
 * inflateInternal for inflation and through the base bind for an existing view, and cast the
 * result to this type. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * The subclass fills the view fields and implements setViewModel, which drives the list, loading
 * and page-state bindings.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavolix.cn.R;
import com.quavolix.cn.base.view.StatefulLayout;
import com.quavolix.cn.ui.fragment.wallpaper.vm.VideoWallpaperVM;

public abstract class FragmentVideoWallpaperMainBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Of the view fields, only statefulLayout and recyclerView receive values in the subclass's
   * executeBindings. The tab container, tab layout and view pager are handed out untouched for
   * callers to set up.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Change this through setViewModel, which raises the view-model dirty bit and requests a rebind;
   * a direct write does neither.
   */
  @Bindable
  public VideoWallpaperVM mViewModel;

  /**
   * The subclass passes 3 as _localFieldCount, one slot per observed view-model field.
   */
  public FragmentVideoWallpaperMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatefulLayout statefulLayout, RecyclerView recyclerView,
      LinearLayout tabContainer, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statefulLayout = statefulLayout;
    this.recyclerView = recyclerView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable VideoWallpaperVM viewModel);

  @Nullable
  public VideoWallpaperVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVideoWallpaperMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout params for the inflated root even if attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoWallpaperMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoWallpaperMainBinding>inflateInternal(inflater, R.layout.fragment_video_wallpaper_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoWallpaperMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoWallpaperMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoWallpaperMainBinding>inflateInternal(inflater, R.layout.fragment_video_wallpaper_main, null, false, component);
  }

  public static FragmentVideoWallpaperMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoWallpaperMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view that was inflated from fragment_video_wallpaper_main.
    return (FragmentVideoWallpaperMainBinding)bind(component, view, R.layout.fragment_video_wallpaper_main);
  }
}
