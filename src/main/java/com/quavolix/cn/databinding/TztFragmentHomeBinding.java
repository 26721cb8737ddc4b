/*
 * Gives typed access to the home layout's views and holds the HomeVM bound to them. Those views
 * are a stateful container, a recycler list, a tab strip with a view pager, and the root
 * constraint layout. Callers create the binding through the static inflate factories, or attach it
 * to an existing view with bind. Every path hands this layout id to ViewDataBinding. An
 * implementing subclass supplies setViewModel, and getViewModel reads the stored model back.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavolix.cn.R;
import com.quavolix.cn.base.view.StatefulLayout;
import com.quavolix.cn.ui.fragment.home.vm.HomeVM;

public abstract class TztFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned by getViewModel; a subclass's setViewModel is where it is expected to be assigned.
   */
  @Bindable
  public HomeVM mViewModel;

  /**
   * Views must be passed in this parameter order; the fields are final, so the binding keeps these
   * same view instances for its whole life.
   */
  public TztFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout statefulLayout, RecyclerView recyclerView, ConstraintLayout rootLayout,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statefulLayout = statefulLayout;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable HomeVM viewModel);

  @Nullable
  public HomeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static TztFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so adapters registered through DataBindingUtil apply
    // to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TztFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view.
    return ViewDataBinding.<TztFragmentHomeBinding>inflateInternal(inflater, R.layout.tzt_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static TztFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TztFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without container layout parameters.
    return ViewDataBinding.<TztFragmentHomeBinding>inflateInternal(inflater, R.layout.tzt_fragment_home, null, false, component);
  }

  public static TztFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TztFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id on the given view, so the cast holds for
    // views inflated from the home layout.
    return (TztFragmentHomeBinding)bind(component, view, R.layout.tzt_fragment_home);
  }
}
