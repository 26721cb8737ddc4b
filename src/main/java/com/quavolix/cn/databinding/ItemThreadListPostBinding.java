/*
 * Declares the typed binding for the item_thread_list_post layout. It holds fields for the
 * divider, the forum name view, the included thread item binding and the post layout, plus the
 * bindable ItemThreadPostVM. Every inflate and bind factory ends in the library's inflateInternal
 * or bind with this layout resource, and ItemThreadListPostBindingImpl supplies setVm.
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
import com.quavolix.cn.ui.fragment.forum.vm.ItemThreadPostVM;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public abstract class ItemThreadListPostBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView forumNameView;

  @NonNull
  public final LayoutThreadListItemBinding layoutItem;

  @NonNull
  public final XUILinearLayout postLayout;

  @Bindable
  public ItemThreadPostVM vm;

  public ItemThreadListPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView forumNameView, LayoutThreadListItemBinding layoutItem,
      XUILinearLayout postLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.forumNameView = forumNameView;
    this.layoutItem = layoutItem;
    // Marks layoutItem as a child binding of this one, so the library handles it as part of this
    // binding rather than as a separate root.
    setContainedBinding(this.layoutItem);
    this.postLayout = postLayout;
  }

  /**
   * ItemThreadListPostBindingImpl implements this: it stores the model, sets its dirty bit,
   * notifies listeners and requests a rebind.
   */
  public abstract void setVm(@Nullable ItemThreadPostVM vm);

  @Nullable
  public ItemThreadPostVM getVm() {
    return vm;
  }

  /**
   * Uses the default binding component. With attachToParent false, parent only supplies layout
   * params.
   */
  @NonNull
  public static ItemThreadListPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThreadListPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemThreadListPostBinding>inflateInternal(inflater, R.layout.item_thread_list_post, parent, attachToParent, component);
  }

  @NonNull
  public static ItemThreadListPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemThreadListPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<ItemThreadListPostBinding>inflateInternal(inflater, R.layout.item_thread_list_post, null, false, component);
  }

  public static ItemThreadListPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemThreadListPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_thread_list_post.
    return (ItemThreadListPostBinding)bind(component, view, R.layout.item_thread_list_post);
  }
}
