/*
 * Abstract binding for the author details layout, holding final references to ten of its views and
 * the AuthorVM the layout reads. A caller first obtains an instance through one of the static
 * inflate or bind methods. Each of these ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_author_details. The caller then hands a model to setViewModel, whose storing,
 * dirty marking and rebinding are left to a subclass.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.common.vm.AuthorVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class FragmentAuthorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadiusImageView avatar;

  @NonNull
  public final XUIAlphaImageView backImage;

  @NonNull
  public final CollapsingToolbarLayout collapseLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the model that setViewModel stores; it is null until a model is set, so getViewModel can
   * return null.
   */
  @Bindable
  public AuthorVM mViewModel;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount tells the base
   * class how many observable slots it may register. The super call has to come first, as Java
   * requires, before the final view fields are assigned.
   */
  public FragmentAuthorDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar toolbar, RadiusImageView avatar,
      XUIAlphaImageView backImage, CollapsingToolbarLayout collapseLayout,
      CoordinatorLayout coordinatorLayout, TabLayout tabLayout, TextView titleView,
      RelativeLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.avatar = avatar;
    this.backImage = backImage;
    this.collapseLayout = collapseLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the model, marks its bindings dirty and asks for a rebind; a null model is
   * accepted and clears what the layout shows.
   */
  public abstract void setViewModel(@Nullable AuthorVM viewModel);

  @Nullable
  public AuthorVM getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the returned root view is not yet added to it.
   */
  @NonNull
  public static FragmentAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component straight to inflateInternal together with this layout's id.
   */
  @Deprecated
  @NonNull
  public static FragmentAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorDetailsBinding>inflateInternal(inflater, R.layout.fragment_author_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default binding component.
   */
  @NonNull
  public static FragmentAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload, but with a caller-supplied component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static FragmentAuthorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorDetailsBinding>inflateInternal(inflater, R.layout.fragment_author_details, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated rather than inflating a new one, using the default
   * component.
   */
  public static FragmentAuthorDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout's id and casts the result to this binding
   * type.
   */
  @Deprecated
  public static FragmentAuthorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthorDetailsBinding)bind(component, view, R.layout.fragment_author_details);
  }
}
