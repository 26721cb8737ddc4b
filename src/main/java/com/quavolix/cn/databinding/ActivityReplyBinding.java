/*
 * Declares the typed view holder for the reply screen layout: one final field per view in that
 * layout, plus the bindable ReplyVM reference. The static inflate and bind helpers all end in the
 * base ViewDataBinding machinery with R.layout.activity_reply, which builds the concrete binding
 * for that layout. The overloads without a component pass DataBindingUtil's default component.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelFrameLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quavolix.cn.R;
import com.quavolix.cn.base.view.edittext.widget.UndoableEditText;
import com.quavolix.cn.base.view.theme.TintImageView;
import com.quavolix.cn.base.view.theme.TintToolbar;
import com.quavolix.cn.ui.activity.vm.ReplyVM;

public abstract class ActivityReplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnBar;

  @NonNull
  public final TintImageView clearButton;

  @NonNull
  public final AppCompatImageView emotionButton;

  @NonNull
  public final AppCompatImageView insertPhotoButton;

  @NonNull
  public final TintImageView redoButton;

  @NonNull
  public final UndoableEditText editText;

  @NonNull
  public final TintImageView undoButton;

  @NonNull
  public final RelativeLayout emotionLayout;

  @NonNull
  public final TabLayout emotionTab;

  @NonNull
  public final ViewPager emotionViewPager;

  @NonNull
  public final FrameLayout insertPhotoLayout;

  @NonNull
  public final RecyclerView insertPhotoView;

  @NonNull
  public final ConstraintLayout replyLayout;

  @NonNull
  public final KPSwitchFSPanelFrameLayout panelRoot;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TintToolbar toolbar;

  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * Written by the subclass's setVm and read by getVm; it stays null until a view model is set.
   */
  @Bindable
  public ReplyVM vm;

  /**
   * Views arrive already cast from the subclass's slot array. _localFieldCount tells the base
   * class how many observables the subclass may register.
   */
  public ActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnBar, TintImageView clearButton, AppCompatImageView emotionButton,
      AppCompatImageView insertPhotoButton, TintImageView redoButton, UndoableEditText editText,
      TintImageView undoButton, RelativeLayout emotionLayout, TabLayout emotionTab,
      ViewPager emotionViewPager, FrameLayout insertPhotoLayout, RecyclerView insertPhotoView,
      ConstraintLayout replyLayout, KPSwitchFSPanelFrameLayout panelRoot, FrameLayout rootLayout,
      AppBarLayout appBar, TintToolbar toolbar, FrameLayout webviewContainer) {
    // Must run before any field is assigned, so the base class holds the root view and has sized
    // its observable registry first.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBar = btnBar;
    this.clearButton = clearButton;
    this.emotionButton = emotionButton;
    this.insertPhotoButton = insertPhotoButton;
    this.redoButton = redoButton;
    this.editText = editText;
    this.undoButton = undoButton;
    this.emotionLayout = emotionLayout;
    this.emotionTab = emotionTab;
    this.emotionViewPager = emotionViewPager;
    this.insertPhotoLayout = insertPhotoLayout;
    this.insertPhotoView = insertPhotoView;
    this.replyLayout = replyLayout;
    this.panelRoot = panelRoot;
    this.rootLayout = rootLayout;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.webviewContainer = webviewContainer;
  }

  /**
   * ActivityReplyBindingImpl implements this by storing the vm, setting a dirty bit and scheduling
   * a rebind, rather than touching views immediately.
   */
  public abstract void setVm(@Nullable ReplyVM vm);

  @Nullable
  public ReplyVM getVm() {
    return vm;
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well as returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_reply through DataBindingUtil and casts the resulting
    // binding to this type.
    return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, null, false, component);
  }

  /**
   * The view must come from activity_reply, because that layout id selects which binding class is
   * built.
   */
  public static ActivityReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.activity_reply.
    return (ActivityReplyBinding)bind(component, view, R.layout.activity_reply);
  }
}
