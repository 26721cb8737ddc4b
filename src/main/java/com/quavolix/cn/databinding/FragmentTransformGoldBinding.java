/*
 * Declares the typed binding for the fragment_transform_gold layout, exposing the search field,
 * the included toolbar binding, the recycler view and a WalletVM variable. The concrete subclass
 * fills these fields through the constructor and implements setVm. The static inflate and bind
 * overloads all go through ViewDataBinding with this layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.mine.vm.WalletVM;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class FragmentTransformGoldBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText searchEditText;

  @NonNull
  public final LayoutToolbarBinding toolbarBinding;

  @NonNull
  public final RecyclerView transformGoldRv;

  /**
   * Set through the subclass's setVm, which also marks it dirty and schedules a rebind. Assigning
   * the field directly skips both steps.
   */
  @Bindable
  public WalletVM mVm;

  public FragmentTransformGoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditText searchEditText, LayoutToolbarBinding toolbarBinding,
      RecyclerView transformGoldRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.toolbarBinding = toolbarBinding;
    // Makes this binding the container of the included toolbar, so the toolbar's rebind requests
    // go through this binding. The subclass then only invalidates it, runs it, and passes it the
    // lifecycle owner.
    setContainedBinding(this.toolbarBinding);
    this.transformGoldRv = transformGoldRv;
  }

  public abstract void setVm(@Nullable WalletVM vm);

  @Nullable
  public WalletVM getVm() {
    return mVm;
  }

  /**
   * Uses the default component. When attachToRoot is false, the caller must add the returned root
   * to the parent.
   */
  @NonNull
  public static FragmentTransformGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransformGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTransformGoldBinding>inflateInternal(inflater, R.layout.fragment_transform_gold, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTransformGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTransformGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTransformGoldBinding>inflateInternal(inflater, R.layout.fragment_transform_gold, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static FragmentTransformGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTransformGoldBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTransformGoldBinding)bind(component, view, R.layout.fragment_transform_gold);
  }
}
