/*
 * Declares the typed binding for the fragment_forum layout: a floating action button, an included
 * refresh-list binding and a bindable ForumVM held in mVm. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_forum. When no component
 * is given, DataBindingUtil.getDefaultComponent() is used. Subclasses implement setVm, and getVm
 * returns whatever that stored in mVm.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.forum.vm.ForumVM;

public abstract class FragmentForumBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LayoutRefreshListViewBinding refreshList;

  @Bindable
  public ForumVM mVm;

  public FragmentForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, LayoutRefreshListViewBinding refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.refreshList = refreshList;
    // Registering the include as contained routes its rebind requests through this binding.
    setContainedBinding(this.refreshList);
  }

  public abstract void setVm(@Nullable ForumVM vm);

  @Nullable
  public ForumVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForumBinding>inflateInternal(inflater, R.layout.fragment_forum, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated detached, and the caller must
    // attach the root view itself.
    return ViewDataBinding.<FragmentForumBinding>inflateInternal(inflater, R.layout.fragment_forum, null, false, component);
  }

  public static FragmentForumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_forum layout.
    return (FragmentForumBinding)bind(component, view, R.layout.fragment_forum);
  }
}
