/*
 * Declares the data binding for the information layout, exposing an XUIGroupListView, the included
 * toolbar binding and an InformationVM variable. Static inflate and bind helpers target
 * R.layout.fragment_information, and the overloads without a component argument use
 * DataBindingUtil's default component. A concrete subclass supplies the views through the
 * constructor and implements setVm; getVm returns the stored model.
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
import com.quavolix.cn.ui.fragment.mine.vm.InformationVM;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

public abstract class FragmentInformationBinding extends ViewDataBinding {
  @NonNull
  public final XUIGroupListView groupListView;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @Bindable
  public InformationVM mVm;

  /**
   * _localFieldCount is forwarded to the base class, which sizes its observable slots from it; the
   * two views are stored as given.
   */
  public FragmentInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIGroupListView groupListView, LayoutToolbarBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupListView = groupListView;
    this.layoutToolbar = layoutToolbar;
    // The toolbar include becomes a contained binding, so its rebinding is tied to this one.
    setContainedBinding(this.layoutToolbar);
  }

  public abstract void setVm(@Nullable InformationVM vm);

  @Nullable
  public InformationVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_information under the given parent and returns its
    // binding.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves adding the root view to the caller.
    return ViewDataBinding.<FragmentInformationBinding>inflateInternal(inflater, R.layout.fragment_information, null, false, component);
  }

  public static FragmentInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast holds only if the view came from
    // fragment_information.
    return (FragmentInformationBinding)bind(component, view, R.layout.fragment_information);
  }
}
