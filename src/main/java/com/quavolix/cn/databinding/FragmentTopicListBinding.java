/*
 * Declares the typed binding for the fragment_topic_list layout: the three views it exposes, two
 * bindable variables, and the factories that create or attach an instance. Every inflate and bind
 * overload goes through ViewDataBinding with that layout id, and the library supplies the concrete
 * subclass that implements the two abstract setters.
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

import com.google.android.material.appbar.AppBarLayout;
import com.kunminx.linkage.LinkageRecyclerView;
import com.quavolix.cn.R;
import com.quavolix.cn.base.view.theme.TintToolbar;
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public abstract class FragmentTopicListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinkageRecyclerView linkage;

  @NonNull
  public final TintToolbar toolbar;

  @Bindable
  public LayoutManagers.LayoutManagerFactory mLayoutManagerFactory;

  @Bindable
  public CommonVM mVm;

  /**
   * Receives views already located by the subclass. _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  public FragmentTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinkageRecyclerView linkage, TintToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.linkage = linkage;
    this.toolbar = toolbar;
  }

  public abstract void setLayoutManagerFactory(@Nullable LayoutManagers.LayoutManagerFactory layoutManagerFactory);

  @Nullable
  public LayoutManagers.LayoutManagerFactory getLayoutManagerFactory() {
    return mLayoutManagerFactory;
  }

  public abstract void setVm(@Nullable CommonVM vm);

  @Nullable
  public CommonVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component. When attachToRoot is false, the caller adds the returned root view
   * to the parent itself.
   */
  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicListBinding>inflateInternal(inflater, R.layout.fragment_topic_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicListBinding>inflateInternal(inflater, R.layout.fragment_topic_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_topic_list, using the default component.
   */
  public static FragmentTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicListBinding)bind(component, view, R.layout.fragment_topic_list);
  }
}
