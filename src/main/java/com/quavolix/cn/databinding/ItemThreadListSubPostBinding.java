/*
 * Declares the typed binding for the item_thread_list_sub_post layout, holding its divider, the
 * included thread item binding and a bindable ItemThreadSubPostVM. The inflate and bind factories
 * pass this layout resource to the library's inflateInternal or bind. setVm is left to
 * ItemThreadListSubPostBindingImpl.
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
import com.quavolix.cn.ui.fragment.forum.vm.ItemThreadSubPostVM;

public abstract class ItemThreadListSubPostBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LayoutThreadListItemBinding layoutItem;

  @Bindable
  public ItemThreadSubPostVM vm;

  public ItemThreadListSubPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LayoutThreadListItemBinding layoutItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.layoutItem = layoutItem;
    // Marks the included binding as contained by this one, so the library handles it as a child of
    // this binding.
    setContainedBinding(this.layoutItem);
  }

  /**
   * ItemThreadListSubPostBindingImpl implements this: it stores the model, sets flag 0x2, notifies
   * listeners and requests a rebind.
   */
  public abstract void setVm(@Nullable ItemThreadSubPostVM vm);

  @Nullable
  public ItemThreadSubPostVM getVm() {
    return vm;
  }

  /**
   * Uses the default component. With attachToParent false, the parent only supplies layout params.
   */
  @NonNull
  public static ItemThreadListSubPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThreadListSubPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemThreadListSubPostBinding>inflateInternal(inflater, R.layout.item_thread_list_sub_post, parent, attachToParent, component);
  }

  @NonNull
  public static ItemThreadListSubPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThreadListSubPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return ViewDataBinding.<ItemThreadListSubPostBinding>inflateInternal(inflater, R.layout.item_thread_list_sub_post, null, false, component);
  }

  public static ItemThreadListSubPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreadListSubPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_thread_list_sub_post.
    return (ItemThreadListSubPostBinding)bind(component, view, R.layout.item_thread_list_sub_post);
  }
}
