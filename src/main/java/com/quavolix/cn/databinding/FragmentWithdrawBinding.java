/*
 * Declares the typed view holder for the withdraw screen layout. It holds six view references and
 * the included toolbar's binding, all fixed at construction, plus a bindable WalletVM. Instances
 * come from the static inflate and bind factories, which pass the fragment_withdraw layout id to
 * the data binding runtime. The runtime builds the concrete subclass, which maps the views and
 * implements setViewModel. The overloads without a component pass the library's default component
 * to the overloads that take one, so both routes reach the same layout.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.RadioGroupPlus;
import com.quavolix.cn.ui.fragment.mine.vm.WalletVM;
import com.xuexiang.xui.widget.edittext.ClearEditText;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etAmount;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ImageView ivAli;

  @NonNull
  public final RadioGroupPlus payModeGroup;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAli;

  @Bindable
  public WalletVM viewModel;

  /**
   * _localFieldCount tells the base class how many observer slots the subclass will use. Each view
   * argument arrives already cast from the subclass's mapped binding array.
   */
  public FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etAmount, LayoutToolbarBinding toolbar, ImageView ivAli,
      RadioGroupPlus payModeGroup, RadioButton rbAli, RecyclerView recyclerView, TextView tvAli) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAmount = etAmount;
    this.toolbar = toolbar;
    // Marks the included toolbar binding as contained by this one, so the toolbar's rebind
    // requests are routed through this parent.
    setContainedBinding(this.toolbar);
    this.ivAli = ivAli;
    this.payModeGroup = payModeGroup;
    this.rbAli = rbAli;
    this.recyclerView = recyclerView;
    this.tvAli = tvAli;
  }

  /**
   * The subclass must also mark the change dirty and request a rebind. Assigning the public field
   * directly only changes what getViewModel returns and leaves the views as they are.
   */
  public abstract void setViewModel(@Nullable WalletVM viewModel);

  @Nullable
  public WalletVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The result has no parent and is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal. With a null root, the layout
    // parameters on the XML root element are not applied by LayoutInflater.
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawBinding>inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
  }

  public static FragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_withdraw layout, because
    // bind looks the binding up by that layout id.
    return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
  }
}
