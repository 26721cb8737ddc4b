/*
 * Abstract binding for the fragment_account layout. It exposes the two ClearEditText inputs, the
 * included toolbar binding and two labels, and holds the bindable WalletVM, whose setter a
 * concrete subclass supplies. The inflate and bind factories resolve R.layout.fragment_account;
 * the overloads without a component fill in DataBindingUtil.getDefaultComponent() and delegate to
 * the overloads that take one. The constructor registers the toolbar as a contained binding, so
 * this binding's passes also drive the toolbar.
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
import com.quavolix.cn.ui.fragment.mine.vm.WalletVM;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText nameEdit;

  @NonNull
  public final ClearEditText codeEdit;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView text1Label;

  @NonNull
  public final TextView text7Label;

  @Bindable
  public WalletVM mVm;

  public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText nameEdit, ClearEditText codeEdit, LayoutToolbarBinding toolbar,
      TextView text1Label, TextView text7Label) {
    // _localFieldCount is the number of observable slots the subclass tracks;
    // FragmentAccountBindingImpl passes 4.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEdit = nameEdit;
    this.codeEdit = codeEdit;
    this.toolbar = toolbar;
    // Makes the included toolbar a child binding of this one.
    setContainedBinding(this.toolbar);
    this.text1Label = text1Label;
    this.text7Label = text7Label;
  }

  /**
   * Implementations record the model, mark it dirty and request a rebind instead of updating views
   * at once.
   */
  public abstract void setVm(@Nullable WalletVM vm);

  @Nullable
  public WalletVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params unless attachToRoot is true.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from fragment_account.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
