/*
 * Declares the typed binding for the collected-picture list item. Its static inflate and bind
 * overloads turn the adapter_collect_picture_item layout into an instance of this type. The
 * ItemCollectPictureVM held in mVm is what the concrete subclass reads when it pushes data into
 * the views. Callers inflate or bind first, then hand a view model to setVm, which the subclass
 * implements.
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
import com.quavolix.cn.ui.fragment.mine.vm.ItemCollectPictureVM;

public abstract class AdapterCollectPictureItemBinding extends ViewDataBinding {
  /**
   * The concrete setVm writes this field and also marks the binding dirty; assigning the public
   * field directly stores the view model without queuing a rebind.
   */
  @Bindable
  public ItemCollectPictureVM mVm;

  public AdapterCollectPictureItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ItemCollectPictureVM vm);

  @Nullable
  public ItemCollectPictureVM getVm() {
    return mVm;
  }

  /**
   * Supplies the default binding component; with attachToRoot false the parent only provides
   * layout params.
   */
  @NonNull
  public static AdapterCollectPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout by its resource id with the given component; the non-deprecated overloads
   * route here with the default component.
   */
  @Deprecated
  @NonNull
  public static AdapterCollectPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterCollectPictureItemBinding>inflateInternal(inflater, R.layout.adapter_collect_picture_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static AdapterCollectPictureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCollectPictureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterCollectPictureItemBinding>inflateInternal(inflater, R.layout.adapter_collect_picture_item, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AdapterCollectPictureItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCollectPictureItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AdapterCollectPictureItemBinding)bind(component, view, R.layout.adapter_collect_picture_item);
  }
}
