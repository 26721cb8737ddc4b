/*
 * Binding contract for fragment_user_thread_list. It holds the binding of the included
 * refresh-list layout and a bindable UserThreadListVM, and offers static inflate and bind
 * factories. All inflate overloads reach inflateInternal with R.layout.fragment_user_thread_list,
 * and all bind overloads reach the base bind with that id; each casts the result to this type.
 * Calls without a component use DataBindingUtil.getDefaultComponent(). The subclass implements
 * setViewModel and passes the view model's page model down to listBinding.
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

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.forum.vm.UserThreadListVM;

public abstract class FragmentUserThreadListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutRefreshListViewBinding listBinding;

  /**
   * Assign this through setViewModel; writing the field directly raises no dirty flag and
   * schedules no rebind.
   */
  @Bindable
  public UserThreadListVM mViewModel;

  public FragmentUserThreadListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutRefreshListViewBinding listBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBinding = listBinding;
    // Links the included binding to this one in the shared constructor, so the subclass does not
    // repeat the call.
    setContainedBinding(this.listBinding);
  }

  public abstract void setViewModel(@Nullable UserThreadListVM viewModel);

  @Nullable
  public UserThreadListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentUserThreadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, it supplies layout params for the inflated root even if attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserThreadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserThreadListBinding>inflateInternal(inflater, R.layout.fragment_user_thread_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserThreadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserThreadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root gets no container layout params and is not
    // attached.
    return ViewDataBinding.<FragmentUserThreadListBinding>inflateInternal(inflater, R.layout.fragment_user_thread_list, null, false, component);
  }

  public static FragmentUserThreadListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserThreadListBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from fragment_user_thread_list.
    return (FragmentUserThreadListBinding)bind(component, view, R.layout.fragment_user_thread_list);
  }
}
