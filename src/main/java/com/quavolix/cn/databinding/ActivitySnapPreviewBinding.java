/*
 * Declares the typed view holder for the activity_snap_preview layout. It holds final references
 * to its title, navigation, action, refresh and list views, plus two bindable values: a
 * LayoutManagerFactory and a SnapPreviewVM. Subclasses implement both setters. The static inflate
 * and bind helpers hand R.layout.activity_snap_preview to the base ViewDataBinding, which returns
 * the concrete binding; overloads without a component use DataBindingUtil's default.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.activity.vm.SnapPreviewVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.zliapp.ibrary.widget.RoundProgressBar;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

/**
 * Preview Activity Binding
 *
 */
public abstract class ActivitySnapPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final XUIAlphaImageView backButton;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final XUIAlphaImageView shareButton;

  @NonNull
  public final AppCompatImageView favoriteButton;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final AppCompatImageView downloadButton;

  @NonNull
  public final XUIAlphaImageView likeButton;

  @NonNull
  public final AppCompatImageView moreButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final XUIAlphaImageView closeButton;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final XUIAlphaImageView prevButton;

  @NonNull
  public final XUIAlphaImageView nextButton;

  /**
   * Marked bindable so a subclass can notify observers when it changes; it is null until set.
   */
  @Bindable
  public LayoutManagers.LayoutManagerFactory layoutManagerFactory;

  /**
   * Holds the view model, even though the accessor pair is named setVm and getVm rather than after
   * this field.
   */
  @Bindable
  public SnapPreviewVM snapVm;

  /**
   * Receives the views already cast by the subclass. _localFieldCount sizes the base class's
   * registry of observed fields.
   */
  public ActivitySnapPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, LinearLayout bottomBar,
      XUIAlphaImageView backButton, RoundProgressBar progressBar, XUIAlphaImageView shareButton,
      AppCompatImageView favoriteButton, TextView indexText, AppCompatImageView downloadButton,
      XUIAlphaImageView likeButton, AppCompatImageView moreButton, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, XUIAlphaImageView closeButton,
      RelativeLayout overlayLayout, XUIAlphaImageView prevButton, XUIAlphaImageView nextButton) {
    // Runs before any view field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.bottomBar = bottomBar;
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.indexText = indexText;
    this.downloadButton = downloadButton;
    this.likeButton = likeButton;
    this.moreButton = moreButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.closeButton = closeButton;
    this.overlayLayout = overlayLayout;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
  }

  /**
   * Left to the subclass, which decides how the factory reaches the views.
   */
  public abstract void setLayoutManagerFactory(
      @Nullable LayoutManagers.LayoutManagerFactory layoutManagerFactory);

  @Nullable
  public LayoutManagers.LayoutManagerFactory getLayoutManagerFactory() {
    return layoutManagerFactory;
  }

  public abstract void setVm(@Nullable SnapPreviewVM vm);

  /**
   * Returns snapVm. This class never writes that field, so the value depends on the subclass's
   * setVm and is null before it runs.
   */
  @Nullable
  public SnapPreviewVM getVm() {
    return snapVm;
  }

  @NonNull
  public static ActivitySnapPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySnapPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_snap_preview through DataBindingUtil and casts the
    // resulting binding.
    return ViewDataBinding.<ActivitySnapPreviewBinding>inflateInternal(inflater, R.layout.activity_snap_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySnapPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivitySnapPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root detached.
    return ViewDataBinding.<ActivitySnapPreviewBinding>inflateInternal(inflater, R.layout.activity_snap_preview, null, false, component);
  }

  public static ActivitySnapPreviewBinding bind(@NonNull View view) {
    // The view must come from activity_snap_preview, since that layout id selects the binding
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivitySnapPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from R.layout.activity_snap_preview.
    return (ActivitySnapPreviewBinding)bind(component, view, R.layout.activity_snap_preview);
  }
}
