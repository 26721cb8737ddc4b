/*
 * Declares the binding for layout_forum_thread_user: a RelativeLayout root with an avatar image,
 * name and subtitle text views and an icon, all exposed as final fields, plus one bindable
 * ItemBaseForumVM. The static inflate and bindView factories build it from a new inflation or an
 * existing view, and the short forms use DataBindingUtil.getDefaultComponent().
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.forum.vm.ItemBaseForumVM;

public abstract class LayoutForumThreadUserBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * Set this through setViewModel so the implementation can mark it dirty and rebind.
   */
  @Bindable
  public ItemBaseForumVM mViewModel;

  /**
   * Views are assigned to fields in parameter order, so callers must pass them matching each type
   * and role.
   */
  public LayoutForumThreadUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rootLayout, ImageView avatarView, TextView nameView,
      TextView subtitleView, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
  }

  /**
   * Implementations store the view model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ItemBaseForumVM viewModel);

  @Nullable
  public ItemBaseForumVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutForumThreadUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutForumThreadUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned view.
    return ViewDataBinding.<LayoutForumThreadUserBinding>inflateInternal(inflater, R.layout.layout_forum_thread_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutForumThreadUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutForumThreadUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated root gets no layout params from one.
    return ViewDataBinding.<LayoutForumThreadUserBinding>inflateInternal(inflater, R.layout.layout_forum_thread_user, null, false, component);
  }

  public static LayoutForumThreadUserBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutForumThreadUserBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout_forum_thread_user tree for the cast to succeed.
    return (LayoutForumThreadUserBinding)bind(component, view, R.layout.layout_forum_thread_user);
  }
}
