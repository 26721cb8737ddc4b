/*
 * Declares the sign-in task list fragment's binding. It exposes thirteen views from a collapsing
 * app bar layout (toolbar, header, title and subtitle texts, image views, guidelines and a
 * RecyclerView) plus a bindable TaskVM whose setter is left to the concrete class. The static
 * inflate and bind factories all target R.layout.fragment_sign_in_task_list. Each non-deprecated
 * overload fills in DataBindingUtil's default component and delegates to its deprecated
 * counterpart.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quavolix.cn.R;
import com.quavolix.cn.base.view.DrawableCenterTextView;
import com.quavolix.cn.ui.fragment.task.vm.TaskVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class FragmentSignInTaskListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final XUIAlphaImageView alphaImageView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DrawableCenterTextView drawableCenterText;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * Holds the last value given to setVm. getVm returns it and may be null until one is set.
   */
  @Bindable
  public TaskVM mVm;

  public FragmentSignInTaskListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, Toolbar toolbar,
      XUIAlphaImageView alphaImageView, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, DrawableCenterTextView drawableCenterText,
      Guideline guidelineStart, Guideline guidelineEnd, ImageView imageView,
      RecyclerView recyclerView, TextView titleText, RelativeLayout headerLayout,
      TextView subtitleText) {
    // The superclass receives only the component, root and local field count. Each view reference
    // is then stored once and never reassigned, because every field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.alphaImageView = alphaImageView;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.drawableCenterText = drawableCenterText;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
  }

  public abstract void setVm(@Nullable TaskVM vm);

  @Nullable
  public TaskVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSignInTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters, and the returned binding's
    // root is not yet attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignInTaskListBinding>inflateInternal(inflater, R.layout.fragment_sign_in_task_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignInTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignInTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and false means the root gets no container layout parameters
    // and must be added by the caller.
    return ViewDataBinding.<FragmentSignInTaskListBinding>inflateInternal(inflater, R.layout.fragment_sign_in_task_list, null, false, component);
  }

  public static FragmentSignInTaskListBinding bind(@NonNull View view) {
    // The default component is looked up on every call, so a later global change to it affects
    // subsequent binds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the view came from fragment_sign_in_task_list; the layout id tells
    // the framework which binding to build.
    return (FragmentSignInTaskListBinding)bind(component, view, R.layout.fragment_sign_in_task_list);
  }
}
