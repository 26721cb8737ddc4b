/*
 * Declares the binding for layout_forum_thread_content: a FrameLayout root holding a content
 * TextView, driven by one ItemBaseForumVM. The static inflate and bindView overloads build an
 * instance from a fresh inflation or from an existing view, and the short forms pass
 * DataBindingUtil.getDefaultComponent(). The implementing class reads the view model's info and
 * contentCommand to set the text view's visibility and command.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.forum.vm.ItemBaseForumVM;

public abstract class LayoutForumThreadContentBinding extends ViewDataBinding {
  /**
   * executeBindings gives this view its visibility and the view model's command.
   */
  @NonNull
  public final TextView contentView;

  /**
   * This FrameLayout is the layout's root view, slot 0 of the bindings.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Write through setViewModel, because a direct assignment sets no dirty bit.
   */
  @Bindable
  public ItemBaseForumVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The implementation
   * passes 1, for viewModel.info.
   */
  public LayoutForumThreadContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentView, FrameLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.rootLayout = rootLayout;
  }

  /**
   * Implementations flag the change and rebind, which also moves the info observer to the new view
   * model.
   */
  public abstract void setViewModel(@Nullable ItemBaseForumVM viewModel);

  @Nullable
  public ItemBaseForumVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutForumThreadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutForumThreadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned view.
    return ViewDataBinding.<LayoutForumThreadContentBinding>inflateInternal(inflater, R.layout.layout_forum_thread_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForumThreadContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutForumThreadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutForumThreadContentBinding>inflateInternal(inflater, R.layout.layout_forum_thread_content, null, false, component);
  }

  public static LayoutForumThreadContentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutForumThreadContentBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_forum_thread_content for the cast to this type to succeed.
    return (LayoutForumThreadContentBinding)bind(component, view, R.layout.layout_forum_thread_content);
  }
}
