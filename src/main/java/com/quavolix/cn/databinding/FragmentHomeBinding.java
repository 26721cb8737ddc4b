/*
 * Declares the typed view handles and the HomeVM variable for the home fragment layout, and offers
 * static inflate and bind entry points. A concrete subclass fills the view fields through the
 * constructor and implements setVm. Every inflate and bind overload resolves to
 * R.layout.fragment_home, and the overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavolix.cn.R;
import com.quavolix.cn.base.view.StatefulLayout;
import com.quavolix.cn.ui.fragment.home.vm.HomeVM;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final StatefulLayout homeStatefulLayout;

  @NonNull
  public final XUIRelativeLayout home99BuyLaout;

  @NonNull
  public final RecyclerView homeCategoriesRv;

  @NonNull
  public final LinearLayout homeTabContainer;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  public HomeVM mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will track; each
   * view argument is stored unchanged in its final field.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatefulLayout homeStatefulLayout, XUIRelativeLayout home99BuyLaout,
      RecyclerView homeCategoriesRv, LinearLayout homeTabContainer, TabLayout homeTabLayout,
      LayoutToolbarBinding layoutToolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeStatefulLayout = homeStatefulLayout;
    this.home99BuyLaout = home99BuyLaout;
    this.homeCategoriesRv = homeCategoriesRv;
    this.homeTabContainer = homeTabContainer;
    this.homeTabLayout = homeTabLayout;
    this.layoutToolbar = layoutToolbar;
    // Registering the toolbar include as a contained binding ties its rebind requests to this
    // binding.
    setContainedBinding(this.layoutToolbar);
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable HomeVM vm);

  @Nullable
  public HomeVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home under the given parent and returns the binding
    // created for it, cast through the generic argument.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied, and the
    // caller must add the returned root view itself.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component; the overload below does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated; the cast holds only if that view came
    // from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
