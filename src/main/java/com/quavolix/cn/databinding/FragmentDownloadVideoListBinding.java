/*
 * Exposes the views of the fragment_download_video_list layout, together with a DownloadListVM
 * variable. Those views are a stateful container, a nested scroll view, a recycler view, and a
 * pull-to-refresh layout with its header. Static inflate methods build the tree from
 * R.layout.fragment_download_video_list, and bind wraps a view that already holds that layout. The
 * overloads without a component use DataBindingUtil's default component. The concrete subclass
 * finds the views, passes them to the constructor and implements setViewModel, which stores into
 * mViewModel and schedules a rebind.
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
import com.quavolix.cn.ui.fragment.mine.vm.DownloadListVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("deprecation")
public abstract class FragmentDownloadVideoListBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout statefulLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * getViewModel returns this field as is; FragmentDownloadVideoListBindingImpl writes it in
   * setViewModel before flagging the view-model bit dirty.
   */
  @Bindable
  public DownloadListVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the binding can watch; the subclass passes
   * 2, for the page state and the item list.
   */
  public FragmentDownloadVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatefulLayout statefulLayout, NestedScrollView nestedScrollView,
      RecyclerView recyclerView, MaterialHeader header, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statefulLayout = statefulLayout;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.header = header;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable DownloadListVM viewModel);

  @Nullable
  public DownloadListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDownloadVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree comes back unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentDownloadVideoListBinding>inflateInternal(inflater, R.layout.fragment_download_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDownloadVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDownloadVideoListBinding>inflateInternal(inflater, R.layout.fragment_download_video_list, null, false, component);
  }

  public static FragmentDownloadVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDownloadVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding class to build for view; the cast assumes that id
    // resolves to this class.
    return (FragmentDownloadVideoListBinding)bind(component, view, R.layout.fragment_download_video_list);
  }
}
