/*
 * Declares the view handles and bindable variables of the recommend fragment layout, plus the
 * static entry points that inflate or bind it. A concrete subclass finds the views and passes them
 * to the constructor, which keeps them as final fields. setLayoutManagerFactory and setViewModel
 * are left to that subclass, while the getters return the last stored values. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with R.layout.fragment_recommend,
 * using the default binding component unless one is given.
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
import com.quavolix.cn.base.view.StatefulLayout;
import com.quavolix.cn.ui.fragment.home.vm.RecommendVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.layout.linkage.LinkageScrollLayout;
import com.xuexiang.xui.widget.layout.linkage.view.LinkageLinearLayout;
import com.xuexiang.xui.widget.layout.linkage.view.LinkageRecyclerView;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public abstract class FragmentRecommendBinding extends ViewDataBinding {

  /**
   * Shows the view model's load state, set through ViewAdapter.bindStatefulState in
   * FragmentRecommendBindingImpl.
   */
  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final LinkageLinearLayout linkageLinearLayout;

  /**
   * Shown only while the recommendation list has items; the empty-state nestedScrollView is shown
   * otherwise.
   */
  @NonNull
  public final LinkageScrollLayout linkageScrollLayout;

  /**
   * Holds the menu list, laid out as a four-column grid when no layout manager factory is set.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Holds the recommendation list, laid out as a three-column grid by default.
   */
  @NonNull
  public final LinkageRecyclerView linkageRecyclerView;

  @NonNull
  public final MaterialHeader materialHeader;

  /**
   * Receives the view model's refresh and load-more commands.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the image list, laid out as a two-column grid by default.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * When null, FragmentRecommendBindingImpl uses its fixed grids; when set, this one factory is
   * used for all three recycler views.
   */
  @Bindable
  public LayoutManagers.LayoutManagerFactory mLayoutManagerFactory;

  @Bindable
  public RecommendVM mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches; the views arrive already
   * located and are stored unchanged.
   */
  public FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout statefulLayout, LinkageLinearLayout linkageLinearLayout,
      LinkageScrollLayout linkageScrollLayout, RecyclerView recyclerView,
      NestedScrollView nestedScrollView, LinkageRecyclerView linkageRecyclerView,
      MaterialHeader materialHeader, SmartRefreshLayout smartRefreshLayout,
      RecyclerView listRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statefulLayout = statefulLayout;
    this.linkageLinearLayout = linkageLinearLayout;
    this.linkageScrollLayout = linkageScrollLayout;
    this.recyclerView = recyclerView;
    this.nestedScrollView = nestedScrollView;
    this.linkageRecyclerView = linkageRecyclerView;
    this.materialHeader = materialHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.listRecyclerView = listRecyclerView;
  }

  public abstract void setLayoutManagerFactory(
      @Nullable LayoutManagers.LayoutManagerFactory layoutManagerFactory);

  @Nullable
  public LayoutManagers.LayoutManagerFactory getLayoutManagerFactory() {
    return mLayoutManagerFactory;
  }

  public abstract void setViewModel(@Nullable RecommendVM viewModel);

  @Nullable
  public RecommendVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component; the view is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  /**
   * Binds an already inflated fragment_recommend view instead of inflating a new one.
   */
  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
