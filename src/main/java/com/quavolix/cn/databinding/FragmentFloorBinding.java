/*
 * Declares the binding type for the fragment_floor layout, holding the refresh layout, its header,
 * the list, the toolbar, the reply bar icon and a root ConstraintLayout. It also has two bindable
 * variables, a layout manager factory and a FloorVM. The setters are abstract so the implementing
 * class can record dirty state and schedule a rebind, while the getters only return what was last
 * set. The static inflate and bind methods create or look up an instance for that layout, using
 * the default binding component unless one is passed.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.theme.TintImageView;
import com.quavolix.cn.base.view.theme.TintToolbar;
import com.quavolix.cn.ui.fragment.forum.vm.FloorVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public abstract class FragmentFloorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TintImageView floorReplyBarIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialHeader materialHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TintToolbar toolbar;

  /**
   * Null is allowed; the implementing class uses a linear layout manager when no factory is set.
   */
  @Bindable
  public LayoutManagers.LayoutManagerFactory layoutManagerFactory;

  @Bindable
  public FloorVM floorVM;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views come from
   * its mapped bindings array.
   */
  public FragmentFloorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TintImageView floorReplyBarIcon, RecyclerView recyclerView,
      MaterialHeader materialHeader, SmartRefreshLayout refreshLayout, TintToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.floorReplyBarIcon = floorReplyBarIcon;
    this.recyclerView = recyclerView;
    this.materialHeader = materialHeader;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setLayoutManagerFactory(@Nullable LayoutManagers.LayoutManagerFactory layoutManagerFactory);

  @Nullable
  public LayoutManagers.LayoutManagerFactory getLayoutManagerFactory() {
    return layoutManagerFactory;
  }

  public abstract void setFloorVM(@Nullable FloorVM floorVM);

  @Nullable
  public FloorVM getFloorVM() {
    return floorVM;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is returned
   * detached.
   */
  @NonNull
  public static FragmentFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFloorBinding>inflateInternal(inflater, R.layout.fragment_floor, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFloorBinding>inflateInternal(inflater, R.layout.fragment_floor, null, false, component);
  }

  /**
   * Binds an already inflated fragment_floor view instead of inflating a new one.
   */
  public static FragmentFloorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFloorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFloorBinding)bind(component, view, R.layout.fragment_floor);
  }
}
