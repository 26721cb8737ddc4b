/*
 * Declares the binding for the forum skeleton row of R.layout.adapter_skeleton_forum_item, holding
 * one ImageView and an ItemSkeletonVM reference. The static inflate and bind methods reach the
 * base class, and the versions without a component pass DataBindingUtil's default component. The
 * concrete subclass decides what setting the view model does.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.home.vm.ItemSkeletonVM;

public abstract class AdapterSkeletonForumItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  public ItemSkeletonVM itemSkeletonVM;

  /**
   * _localFieldCount is passed on to the base class as the number of observable slots.
   */
  public AdapterSkeletonForumItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Abstract so the subclass can choose whether a new model triggers a rebind.
   */
  public abstract void setItemSkeletonVM(@Nullable ItemSkeletonVM itemSkeletonVM);

  @Nullable
  public ItemSkeletonVM getItemSkeletonVM() {
    return itemSkeletonVM;
  }

  @NonNull
  public static AdapterSkeletonForumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged together with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSkeletonForumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSkeletonForumItemBinding>inflateInternal(inflater, R.layout.adapter_skeleton_forum_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSkeletonForumItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSkeletonForumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view comes back unattached.
    return ViewDataBinding.<AdapterSkeletonForumItemBinding>inflateInternal(inflater, R.layout.adapter_skeleton_forum_item, null, false, component);
  }

  public static AdapterSkeletonForumItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSkeletonForumItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be this layout's root, and the result is cast to this type.
    return (AdapterSkeletonForumItemBinding)bind(component, view, R.layout.adapter_skeleton_forum_item);
  }
}
