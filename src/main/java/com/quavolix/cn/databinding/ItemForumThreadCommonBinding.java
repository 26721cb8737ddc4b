/*
 * Declares the typed holder for a forum thread list item. It holds two relative layouts, the
 * included content and user bindings, and a bindable ItemCommonVM. The static inflate and bind
 * factories pass the item_forum_thread_common layout id to the data binding runtime, which builds
 * the concrete subclass that implements setViewModel. Both included bindings are marked as
 * contained in the constructor, so their rebind requests go through this item's binding.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.forum.vm.ItemCommonVM;

public abstract class ItemForumThreadCommonBinding extends ViewDataBinding {
  @NonNull
  public final LayoutForumThreadContentBinding content;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final LayoutForumThreadUserBinding user;

  @Bindable
  public ItemCommonVM viewModel;

  /**
   * The arguments arrive already cast from the subclass's mapped array. rlRoot and rlMain are
   * plain views, while content and user are bindings of their own.
   */
  public ItemForumThreadCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlRoot, RelativeLayout rlMain,
      LayoutForumThreadContentBinding content, LayoutForumThreadUserBinding user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.rlMain = rlMain;
    this.content = content;
    // Containing each child ties its rebind requests to this binding.
    setContainedBinding(this.content);
    this.user = user;
    setContainedBinding(this.user);
  }

  /**
   * The subclass must mark the change and request a rebind. Assigning the field directly refreshes
   * nothing.
   */
  public abstract void setViewModel(@Nullable ItemCommonVM viewModel);

  @Nullable
  public ItemCommonVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemForumThreadCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemForumThreadCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. For a list item, root is usually the parent list with
    // attachToRoot false, so layout parameters apply without attaching the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemForumThreadCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot unchanged to inflateInternal for this item layout.
    return ViewDataBinding.<ItemForumThreadCommonBinding>inflateInternal(inflater, R.layout.item_forum_thread_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemForumThreadCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root element's layout parameters are not applied.
    return ViewDataBinding.<ItemForumThreadCommonBinding>inflateInternal(inflater, R.layout.item_forum_thread_common, null, false, component);
  }

  public static ItemForumThreadCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemForumThreadCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated item_forum_thread_common layout.
    return (ItemForumThreadCommonBinding)bind(component, view, R.layout.item_forum_thread_common);
  }
}
