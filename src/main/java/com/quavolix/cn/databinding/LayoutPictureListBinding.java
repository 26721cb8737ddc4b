/*
 * Declares typed handles to the picture list layout's seven views and its three bindable
 * variables. It also provides the static entry points that inflate that layout or bind an already
 * inflated view to it. A concrete subclass supplies the views through the constructor and
 * implements the three setters, which store a variable and schedule a rebind. The getters here
 * just return what was last stored. Every factory ends in inflateInternal or bind with
 * R.layout.layout_picture_list, using the default binding component unless one is passed in.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.base.view.StatefulLayout;
import com.quavolix.cn.ui.fragment.common.vm.PictureListVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public abstract class LayoutPictureListBinding extends ViewDataBinding {
  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * These are assigned through the subclass setters, which also mark the variable dirty. Writing a
   * public field directly skips that step, so nothing here requests a rebind.
   */
  @Bindable
  public LayoutManagers.LayoutManagerFactory layoutManagerFactory;

  @Bindable
  public SimplePageViewModel pageViewModel;

  @Bindable
  public PictureListVM viewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable slots the subclass
   * tracks; the picture list subclass passes 3.
   */
  public LayoutPictureListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsFooter footer, StatefulLayout statefulLayout, NestedScrollView nestedScrollView,
      RecyclerView recyclerView, RecyclerView recyclerView2, MaterialHeader header,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.statefulLayout = statefulLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.header = header;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Null until setLayoutManagerFactory runs. The picture list subclass falls back to a linear
   * layout manager whenever it sees null.
   */
  @Nullable
  public LayoutManagers.LayoutManagerFactory getLayoutManagerFactory() {
    return layoutManagerFactory;
  }

  @Nullable
  public SimplePageViewModel getPageViewModel() {
    return pageViewModel;
  }

  @Nullable
  public PictureListVM getViewModel() {
    return viewModel;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind rather than updating views
   * immediately.
   */
  public abstract void setLayoutManagerFactory(
      @Nullable LayoutManagers.LayoutManagerFactory layoutManagerFactory);

  public abstract void setPageViewModel(@Nullable SimplePageViewModel pageViewModel);

  public abstract void setViewModel(@Nullable PictureListVM viewModel);

  @NonNull
  public static LayoutPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated layout is returned without being added to root.
    return ViewDataBinding.<LayoutPictureListBinding>inflateInternal(inflater, R.layout.layout_picture_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPictureListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutPictureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPictureListBinding>inflateInternal(inflater, R.layout.layout_picture_list, null, false, component);
  }

  public static LayoutPictureListBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutPictureListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a LayoutPictureListBinding; any
    // other type throws ClassCastException.
    return (LayoutPictureListBinding)bind(component, view, R.layout.layout_picture_list);
  }
}
