/*
 * Declares the binding for layout_forum_thread_title: a RelativeLayout root with a title TextView
 * and a good-tip TextView, driven by one ItemBaseForumVM. The static factories either inflate the
 * layout or bind an existing view, and the short forms default the component to
 * DataBindingUtil.getDefaultComponent(). The implementing class writes the title from the view
 * model's info into titleView.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.forum.vm.ItemBaseForumVM;

public abstract class LayoutForumThreadTitleBinding extends ViewDataBinding {
  /**
   * This view is located by its id, forum_item_good_tip. The implementing class never writes to
   * it, so callers set its state themselves.
   */
  @NonNull
  public final TextView goodTipView;

  /**
   * Receives the title read from viewModel.info in executeBindings.
   */
  @NonNull
  public final TextView titleView;

  /**
   * This RelativeLayout is the layout's root view, bindings slot 0.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Write through setViewModel so the dirty bit is set and a rebind is scheduled.
   */
  @Bindable
  public ItemBaseForumVM mViewModel;

  /**
   * The implementation passes bindings[2], [1] and [0] in this parameter order.
   */
  public LayoutForumThreadTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView goodTipView, TextView titleView, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodTipView = goodTipView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations store the value, set bit 0x2 and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ItemBaseForumVM viewModel);

  @Nullable
  public ItemBaseForumVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutForumThreadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutForumThreadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned view.
    return ViewDataBinding.<LayoutForumThreadTitleBinding>inflateInternal(inflater, R.layout.layout_forum_thread_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForumThreadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutForumThreadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutForumThreadTitleBinding>inflateInternal(inflater, R.layout.layout_forum_thread_title, null, false, component);
  }

  public static LayoutForumThreadTitleBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutForumThreadTitleBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_forum_thread_title tree for the cast to succeed.
    return (LayoutForumThreadTitleBinding)bind(component, view, R.layout.layout_forum_thread_title);
  }
}
