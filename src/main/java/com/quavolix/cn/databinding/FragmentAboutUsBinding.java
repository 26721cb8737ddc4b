/*
 * Abstract binding for the fragment_about_us layout. It holds the LollipopFixedWebView and the
 * bindable CommonVM, and leaves setVm to a concrete subclass that records the change and schedules
 * a rebind. The static inflate and bind methods create or locate an instance: the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * and those call the ViewDataBinding helpers with R.layout.fragment_about_us.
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
import com.quavolix.cn.base.view.LollipopFixedWebView;
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;

public abstract class FragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final LollipopFixedWebView webView;

  @Bindable
  public CommonVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FragmentAboutUsBindingImpl passes 2.
   */
  public FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LollipopFixedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so views update on the
   * next binding pass rather than at once.
   */
  public abstract void setVm(@Nullable CommonVM vm);

  @Nullable
  public CommonVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params unless attachToRoot is true, in which case the
    // inflated tree is also added to it.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view somewhere itself.
    return ViewDataBinding.<FragmentAboutUsBinding>inflateInternal(inflater, R.layout.fragment_about_us, null, false, component);
  }

  public static FragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the fragment_about_us layout id; the cast assumes the
    // view's tree came from that layout.
    return (FragmentAboutUsBinding)bind(component, view, R.layout.fragment_about_us);
  }
}
