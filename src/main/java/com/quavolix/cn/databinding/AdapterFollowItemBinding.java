/*
 * Declares the abstract binding for the follow-list row layout. It holds the four views found in
 * that layout and keeps the current ItemFollowVM in mViewModel for a subclass to set. It also
 * offers static factories. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one. Every path ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.adapter_follow_item.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.RoundTextView;
import com.quavolix.cn.ui.fragment.mine.vm.item.ItemFollowVM;

public abstract class AdapterFollowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final TextView signatureView;

  @NonNull
  public final RoundTextView followButton;

  @NonNull
  public final TextView nicknameView;

  /**
   * Written by the subclass in setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  public ItemFollowVM mViewModel;

  public AdapterFollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView photoView, TextView signatureView, RoundTextView followButton,
      TextView nicknameView) {
    // _localFieldCount is the number of observable fields the subclass watches. It is passed up
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.signatureView = signatureView;
    this.followButton = followButton;
    this.nicknameView = nicknameView;
  }

  public abstract void setViewModel(@Nullable ItemFollowVM viewModel);

  @Nullable
  public ItemFollowVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_follow_item, root,
      attachToRoot, component);
  }

  @NonNull
  public static AdapterFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the inflated root view is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_follow_item, null, false, component);
  }

  public static AdapterFollowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFollowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from adapter_follow_item.
    return (AdapterFollowItemBinding)bind(component, view, R.layout.adapter_follow_item);
  }
}
