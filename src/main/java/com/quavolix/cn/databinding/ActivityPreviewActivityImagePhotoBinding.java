/*
 * Holds the 13 views of the image preview layout, activity_preview_activity_image_photo, as final
 * fields, together with a nullable PreviewVM. Static factories inflate that layout or bind an
 * existing view to it. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. setVm is abstract, so
 * refreshing the views on a model change is up to a subclass.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.activity.vm.PreviewVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.imageview.preview.view.BezierBannerView;
import com.xuexiang.xui.widget.imageview.preview.view.PhotoViewPager;
import com.zliapp.ibrary.widget.RoundProgressBar;

public abstract class ActivityPreviewActivityImagePhotoBinding extends ViewDataBinding {
  @NonNull
  public final BezierBannerView bannerView;

  @NonNull
  public final XUIAlphaImageView btnClose;

  @NonNull
  public final AppCompatImageView btnDown;

  @NonNull
  public final XUIAlphaImageView btnIc;

  @NonNull
  public final XUIAlphaImageView btnMenu;

  @NonNull
  public final XUIAlphaImageView btnMenu2;

  @NonNull
  public final XUIAlphaImageView btnMore;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TextView losImagePhotoModuleTxtTitle;

  @NonNull
  public final PhotoViewPager photoViewPager;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final RoundProgressBar progressBar;

  /**
   * Filled from the constructor parameter named losImagePhotoTxtCount.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Null until a subclass's setVm stores a model; getVm returns it as is.
   */
  @Bindable
  public PreviewVM mVm;

  /**
   * The parameter order differs from the field declarations: the module title text comes first and
   * the close button last. Callers must therefore supply views in this parameter order, not in
   * field order.
   */
  public ActivityPreviewActivityImagePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView losImagePhotoModuleTxtTitle, BezierBannerView bannerView,
      XUIAlphaImageView btnIc, RoundProgressBar progressBar, XUIAlphaImageView btnMenu,
      AppCompatImageView previewImage, XUIAlphaImageView btnMore, AppCompatImageView btnDown,
      XUIAlphaImageView btnMenu2, RelativeLayout layoutToolbar, TextView losImagePhotoTxtCount,
      PhotoViewPager photoViewPager, XUIAlphaImageView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.btnClose = btnClose;
    this.btnDown = btnDown;
    this.btnIc = btnIc;
    this.btnMenu = btnMenu;
    this.btnMenu2 = btnMenu2;
    this.btnMore = btnMore;
    this.layoutToolbar = layoutToolbar;
    this.losImagePhotoModuleTxtTitle = losImagePhotoModuleTxtTitle;
    this.photoViewPager = photoViewPager;
    this.previewImage = previewImage;
    this.progressBar = progressBar;
    this.titleText = losImagePhotoTxtCount;
  }

  /**
   * Abstract here; a subclass decides whether setting the model also refreshes views.
   */
  public abstract void setVm(@Nullable PreviewVM vm);

  @Nullable
  public PreviewVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPreviewActivityImagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewActivityImagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below, and both hand this
    // layout id to ViewDataBinding.inflateInternal.
    return ViewDataBinding.<ActivityPreviewActivityImagePhotoBinding>inflateInternal(inflater, R.layout.activity_preview_activity_image_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewActivityImagePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewActivityImagePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to its hierarchy.
    return ViewDataBinding.<ActivityPreviewActivityImagePhotoBinding>inflateInternal(inflater, R.layout.activity_preview_activity_image_photo, null, false, component);
  }

  public static ActivityPreviewActivityImagePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewActivityImagePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build, and the cast expects the
    // view to come from this layout.
    return (ActivityPreviewActivityImagePhotoBinding)bind(component, view, R.layout.activity_preview_activity_image_photo);
  }
}
