/*
 * Declares the typed binding for the fragment_forum_main layout. It exposes the layout's stateful
 * container, list, tab views and pager as final fields, plus a bindable ForumMainVM in mVm. The
 * static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.fragment_forum_main, using DataBindingUtil's default component when none is supplied.
 * setVm is left to subclasses, and getVm reads back mVm.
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
import com.quavolix.cn.ui.fragment.forum.vm.ForumMainVM;

public abstract class FragmentForumMainBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public ForumMainVM mVm;

  /**
   * No contained binding is registered here; the toolbar include is attached by the implementation
   * subclass.
   */
  public FragmentForumMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout statefulLayout, RecyclerView recyclerView, LinearLayout tabContainer,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statefulLayout = statefulLayout;
    this.recyclerView = recyclerView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable ForumMainVM vm);

  @Nullable
  public ForumMainVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentForumMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForumMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated view to root as it is created.
    return ViewDataBinding.<FragmentForumMainBinding>inflateInternal(inflater, R.layout.fragment_forum_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForumMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return ViewDataBinding.<FragmentForumMainBinding>inflateInternal(inflater, R.layout.fragment_forum_main, null, false, component);
  }

  public static FragmentForumMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_forum_main layout.
    return (FragmentForumMainBinding)bind(component, view, R.layout.fragment_forum_main);
  }
}
