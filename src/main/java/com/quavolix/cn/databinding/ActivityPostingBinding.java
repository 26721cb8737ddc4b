/*
 * Holds the views of the posting screen layout, activity_posting, as 27 final fields, together
 * with a nullable PostingVM. Static factories inflate that layout or bind an existing view to it.
 * Most fields are plain handles that screen code drives itself. Five of them are filled from the
 * view model by ActivityPostingBindingImpl: the root frame, the topic text, the edit text, the
 * gold icon and the gold info text. Calls without a component argument forward to the deprecated
 * overloads with DataBindingUtil.getDefaultComponent(), and setVm is left to the subclass.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.quavolix.cn.ui.activity.vm.PostingVM;
import com.xuexiang.xui.widget.button.SmoothCheckBox;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public abstract class ActivityPostingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout activityLayoutPay;

  /**
   * The subclass sets its visibility. It becomes INVISIBLE when the view model has no gold info or
   * the gold info's item list is empty, and VISIBLE otherwise.
   */
  @NonNull
  public final AppCompatImageView goldIconImage;

  @NonNull
  public final LinearLayout activityReplyBtnBar;

  @NonNull
  public final TintImageView activityReplyEditClear;

  @NonNull
  public final AppCompatImageView activityReplyEditEmotion;

  @NonNull
  public final LinearLayout activityReplyEditLayout;

  @NonNull
  public final TintImageView activityReplyEditRedo;

  /**
   * Two-way bound to vm.content. The subclass writes the content into it, and an inverse listener
   * copies user edits back into vm.content.
   */
  @NonNull
  public final UndoableEditText activityReplyEditText;

  @NonNull
  public final TintImageView activityReplyEditUndo;

  @NonNull
  public final AppCompatImageView activityReplyEditVideo;

  @NonNull
  public final RelativeLayout activityReplyEmotion;

  @NonNull
  public final TabLayout activityReplyEmotionTab;

  @NonNull
  public final ViewPager activityReplyEmotionViewPager;

  @NonNull
  public final FrameLayout activityReplyInsertPhoto;

  @NonNull
  public final RecyclerView activityReplyInsertPhotoView;

  @NonNull
  public final ConstraintLayout activityReplyLayout;

  @NonNull
  public final KPSwitchFSPanelFrameLayout activityReplyPanelRoot;

  /**
   * The root view of the layout; the subclass takes it from slot 0 of its bindings array.
   */
  @NonNull
  public final FrameLayout activityReplyReplyText;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final SmoothCheckBox checkPay;

  /**
   * Its text is set from the pic field of the view model's gold info, and receives null when there
   * is no gold info.
   */
  @NonNull
  public final TextView goldInfo;

  @NonNull
  public final FlowTagLayout flowlayoutSingleSelect;

  @NonNull
  public final LinearLayout payCheckLayout;

  @NonNull
  public final AppCompatImageView svgTopic;

  @NonNull
  public final TintToolbar toolbar;

  @NonNull
  public final ConstraintLayout topicLayout;

  /**
   * Shows vm.topicTitle, refreshed whenever that field or the view model changes.
   */
  @NonNull
  public final AppCompatTextView topicText;

  /**
   * Read by the subclass on every binding pass. When it is null, the bound texts get null and the
   * gold icon turns INVISIBLE.
   */
  @Bindable
  public PostingVM mVm;

  /**
   * Parameters come in the same order as the fields, so the subclass must pass its bindings slots
   * in exactly this sequence. Swapping two views of the same type would still compile but would
   * wire the wrong view.
   */
  public ActivityPostingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout activityLayoutPay, AppCompatImageView goldIconImage,
      LinearLayout activityReplyBtnBar, TintImageView activityReplyEditClear,
      AppCompatImageView activityReplyEditEmotion, LinearLayout activityReplyEditLayout,
      TintImageView activityReplyEditRedo, UndoableEditText activityReplyEditText,
      TintImageView activityReplyEditUndo, AppCompatImageView activityReplyEditVideo,
      RelativeLayout activityReplyEmotion, TabLayout activityReplyEmotionTab,
      ViewPager activityReplyEmotionViewPager, FrameLayout activityReplyInsertPhoto,
      RecyclerView activityReplyInsertPhotoView, ConstraintLayout activityReplyLayout,
      KPSwitchFSPanelFrameLayout activityReplyPanelRoot, FrameLayout activityReplyReplyText,
      AppBarLayout appbar, SmoothCheckBox checkPay,
      TextView goldInfo, FlowTagLayout flowlayoutSingleSelect, LinearLayout payCheckLayout,
      AppCompatImageView svgTopic, TintToolbar toolbar, ConstraintLayout topicLayout,
      AppCompatTextView topicText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLayoutPay = activityLayoutPay;
    this.goldIconImage = goldIconImage;
    this.activityReplyBtnBar = activityReplyBtnBar;
    this.activityReplyEditClear = activityReplyEditClear;
    this.activityReplyEditEmotion = activityReplyEditEmotion;
    this.activityReplyEditLayout = activityReplyEditLayout;
    this.activityReplyEditRedo = activityReplyEditRedo;
    this.activityReplyEditText = activityReplyEditText;
    this.activityReplyEditUndo = activityReplyEditUndo;
    this.activityReplyEditVideo = activityReplyEditVideo;
    this.activityReplyEmotion = activityReplyEmotion;
    this.activityReplyEmotionTab = activityReplyEmotionTab;
    this.activityReplyEmotionViewPager = activityReplyEmotionViewPager;
    this.activityReplyInsertPhoto = activityReplyInsertPhoto;
    this.activityReplyInsertPhotoView = activityReplyInsertPhotoView;
    this.activityReplyLayout = activityReplyLayout;
    this.activityReplyPanelRoot = activityReplyPanelRoot;
    this.activityReplyReplyText = activityReplyReplyText;
    this.appbar = appbar;
    this.checkPay = checkPay;
    this.goldInfo = goldInfo;
    this.flowlayoutSingleSelect = flowlayoutSingleSelect;
    this.payCheckLayout = payCheckLayout;
    this.svgTopic = svgTopic;
    this.toolbar = toolbar;
    this.topicLayout = topicLayout;
    this.topicText = topicText;
  }

  /**
   * The subclass implements this: it raises a dirty bit, notifies property observers and requests
   * a rebind.
   */
  public abstract void setVm(@Nullable PostingVM vm);

  @Nullable
  public PostingVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the parentless variant below. root and attachToRoot
    // act as they do for LayoutInflater, and component selects the DataBindingComponent for the
    // new binding.
    return ViewDataBinding.<ActivityPostingBinding>inflateInternal(inflater, R.layout.activity_posting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root view, and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<ActivityPostingBinding>inflateInternal(inflater, R.layout.activity_posting, null, false, component);
  }

  public static ActivityPostingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class build the matching binding; the cast expects the view to
    // come from activity_posting.
    return (ActivityPostingBinding)bind(component, view, R.layout.activity_posting);
  }
}
