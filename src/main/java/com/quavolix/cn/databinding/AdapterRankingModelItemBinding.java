/*
 * Declares the binding for one model ranking row: it holds the row's RadiusImageView and the
 * ItemModelVM shown in it, and offers static inflate and bind entry points for
 * R.layout.adapter_ranking_model_item. The overloads without a component pass DataBindingUtil's
 * default component, and each path ends in the base class creating the concrete binding for that
 * layout. The setter is left abstract so the concrete subclass can record the change and schedule
 * a rebind.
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
import com.quavolix.cn.ui.fragment.discover.vm.ItemModelVM;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class AdapterRankingModelItemBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView imageView;

  /**
   * Read back through getItemModelVM, and null until a model is set.
   */
  @Bindable
  public ItemModelVM itemModelVM;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  public AdapterRankingModelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setItemModelVM(@Nullable ItemModelVM itemModelVM);

  @Nullable
  public ItemModelVM getItemModelVM() {
    return itemModelVM;
  }

  @NonNull
  public static AdapterRankingModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRankingModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged; with a null root the view comes back unattached.
    return ViewDataBinding.<AdapterRankingModelItemBinding>inflateInternal(inflater, R.layout.adapter_ranking_model_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterRankingModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterRankingModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<AdapterRankingModelItemBinding>inflateInternal(inflater, R.layout.adapter_ranking_model_item, null, false, component);
  }

  public static AdapterRankingModelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterRankingModelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, and the result is cast to this binding type.
    return (AdapterRankingModelItemBinding)bind(component, view, R.layout.adapter_ranking_model_item);
  }
}
