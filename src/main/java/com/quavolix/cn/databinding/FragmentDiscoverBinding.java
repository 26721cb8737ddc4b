/*
 * Exposes the views of the fragment_discover layout and its DiscoverVM variable through one typed
 * binding object. Callers get an instance from a static inflate method, which builds the view tree
 * from R.layout.fragment_discover, or from bind, which wraps a view that already holds that
 * layout. The overloads without a component fill in DataBindingUtil's default component. The
 * constructor receives the header, refresh layout and two text views, already found by the
 * concrete subclass. setViewModel is left to that subclass, which stores the model in mViewModel
 * and schedules a rebind.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.discover.vm.DiscoverVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("deprecation")
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * getViewModel returns this field as is; FragmentDiscoverBindingImpl writes it in setViewModel
   * and then marks the view-model bit dirty so the views refresh.
   */
  @Bindable
  public DiscoverVM mViewModel;

  public FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialHeader header, SmartRefreshLayout refreshLayout, TextView text1, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.text1 = text1;
    this.text2 = text2;
  }

  public abstract void setViewModel(@Nullable DiscoverVM viewModel);

  @Nullable
  public DiscoverVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree comes back unattached, and root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is standalone and unattached, and the caller must
    // add it to a container.
    return ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  public static FragmentDiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for view; the cast assumes that id
    // resolves to this class.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
