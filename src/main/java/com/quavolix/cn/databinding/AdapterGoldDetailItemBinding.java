/*
 * Declares the abstract binding for the gold-detail row layout. It holds that layout's create-time
 * and description text views and keeps the current ItemGoldDetailsVM in mViewModel for a subclass
 * to fill in. The static inflate and bind overloads without a component forward to the deprecated
 * ones, supplying DataBindingUtil's default component. Those then call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.adapter_gold_detail_item.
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
import com.quavolix.cn.ui.fragment.mine.vm.ItemGoldDetailsVM;

public abstract class AdapterGoldDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView createTimeView;

  @NonNull
  public final TextView descriptionView;

  /**
   * Set only through the subclass's setViewModel. getViewModel may return null before that.
   */
  @Bindable
  public ItemGoldDetailsVM mViewModel;

  public AdapterGoldDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createTimeView, TextView descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTimeView = createTimeView;
    this.descriptionView = descriptionView;
  }

  public abstract void setViewModel(@Nullable ItemGoldDetailsVM viewModel);

  @Nullable
  public ItemGoldDetailsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterGoldDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root. False only uses root to build layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterGoldDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gold_detail_item, root,
      attachToRoot, component);
  }

  @NonNull
  public static AdapterGoldDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterGoldDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the row is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_gold_detail_item, null, false, component);
  }

  public static AdapterGoldDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGoldDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from adapter_gold_detail_item.
    return (AdapterGoldDetailItemBinding)bind(component, view, R.layout.adapter_gold_detail_item);
  }
}
