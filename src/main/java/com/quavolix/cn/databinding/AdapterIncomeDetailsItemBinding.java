/*
 * Declares the abstract binding for the income-details row layout. It exposes three text views
 * from that layout and holds the current ItemIncomeRecordVM in mViewModel, which a subclass writes
 * through setViewModel. The static inflate and bind methods without a component delegate with
 * DataBindingUtil's default component. They end in ViewDataBinding.inflateInternal or the base
 * bind with R.layout.adapter_income_details_item.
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
import com.quavolix.cn.ui.fragment.mine.vm.ItemIncomeRecordVM;

public abstract class AdapterIncomeDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryTextView;

  @NonNull
  public final TextView secondaryTextView;

  @NonNull
  public final TextView tertiaryTextView;

  /**
   * Null until the subclass's setViewModel stores a view model. getViewModel returns it as is.
   */
  @Bindable
  public ItemIncomeRecordVM mViewModel;

  public AdapterIncomeDetailsItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryTextView, TextView secondaryTextView,
      TextView tertiaryTextView) {
    // The three views and the local field count are passed in by the subclass from its mapped
    // bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryTextView = primaryTextView;
    this.secondaryTextView = secondaryTextView;
    this.tertiaryTextView = tertiaryTextView;
  }

  public abstract void setViewModel(@Nullable ItemIncomeRecordVM viewModel);

  @Nullable
  public ItemIncomeRecordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterIncomeDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterIncomeDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. Otherwise root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_income_details_item, root,
      attachToRoot, component);
  }

  @NonNull
  public static AdapterIncomeDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterIncomeDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned row is detached until a caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_income_details_item, null, false, component);
  }

  public static AdapterIncomeDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterIncomeDetailsItemBinding bind(@NonNull View view, @Nullable Object component
      ) {
    // The cast holds only for a view inflated from adapter_income_details_item.
    return (AdapterIncomeDetailsItemBinding)bind(component, view, R.layout.adapter_income_details_item);
  }
}
