/*
 * Declares the abstract binding for a single-label row. It holds one labelView and the current
 * ItemLabelsVM in mViewModel, which a subclass sets through setViewModel. The static inflate and
 * bind overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones. Those call ViewDataBinding.inflateInternal or the base bind with
 * R.layout.adapter_labels_item.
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
import com.quavolix.cn.ui.fragment.common.vm.ItemLabelsVM;

public abstract class AdapterLabelsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelView;

  /**
   * Written only by the subclass's setViewModel. It may be null.
   */
  @Bindable
  public ItemLabelsVM mViewModel;

  public AdapterLabelsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelView = labelView;
  }

  public abstract void setViewModel(@Nullable ItemLabelsVM viewModel);

  @Nullable
  public ItemLabelsVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterLabelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLabelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_labels_item, root,
      attachToRoot, component);
  }

  @NonNull
  public static AdapterLabelsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterLabelsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the label row is returned on its own.
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_labels_item, null, false, component);
  }

  public static AdapterLabelsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterLabelsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from adapter_labels_item.
    return (AdapterLabelsItemBinding)bind(component, view, R.layout.adapter_labels_item);
  }
}
