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
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

/**
 * Base binding for fragment_signature. It exposes the edit view and a CommonVM variable, and its
 * concrete subclass implements setViewModel.
 */
public abstract class FragmentSignatureBinding extends ViewDataBinding {
  @NonNull
  public final MultiLineEditText edit;

  /**
   * Written only by setViewModel. It is null until a view model is set.
   */
  @Bindable
  public CommonVM viewModel;

  public FragmentSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiLineEditText edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
  }

  public abstract void setViewModel(@Nullable CommonVM viewModel);

  @Nullable
  public CommonVM getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the inflate routine which takes a {@link java.lang.Object}.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or
   * {@link #bind(android.view.View)} as appropriate.
   */
  @NonNull
  @Deprecated
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so this only works if fragment_signature maps to this
    // binding class.
    return (FragmentSignatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signature, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the inflate routine which takes a {@link java.lang.Object}.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} or {@link #bind(android.view.View)} as
   * appropriate.
   */
  @NonNull
  @Deprecated
  public static FragmentSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no layout
    // params generated from one.
    return (FragmentSignatureBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signature, null, false, component);
  }

  public static FragmentSignatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This routine is the bind routine which takes a {@link java.lang.Object}.
   *
   * @deprecated Use {@link #bind(android.view.View)} as appropriate.
   */
  @Deprecated
  public static FragmentSignatureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_signature.
    return (FragmentSignatureBinding)ViewDataBinding.bind(component, view, R.layout.fragment_signature);
  }
}
