/*
 * Gives typed access to the adapter_snap_video layout: it exposes the VideoPlayerCleanStandard
 * player view and an ItemPreviewVideoVM variable. The inflate overloads pass this layout's
 * resource id to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind. They return the concrete subclass, which feeds the model's URLs and
 * command to the player.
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
import com.quavolix.cn.base.view.VideoPlayerCleanStandard;
import com.quavolix.cn.ui.activity.vm.item.ItemPreviewVideoVM;

public abstract class AdapterSnapVideoBinding extends ViewDataBinding {
  /**
   * Player view taken from the inflated tree; the subclass passes it in as slot 1 and later binds
   * the video source and thumbnail onto it.
   */
  @NonNull
  public final VideoPlayerCleanStandard videoPlayer;

  /**
   * View model last given to setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  public ItemPreviewVideoVM mViewModel;

  /**
   * _localFieldCount sets how many observable fields the subclass tracks.
   */
  public AdapterSnapVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoPlayerCleanStandard videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ItemPreviewVideoVM viewModel);

  @Nullable
  public ItemPreviewVideoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AdapterSnapVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSnapVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so with attachToRoot true the item is
    // added to root.
    return ViewDataBinding.<AdapterSnapVideoBinding>inflateInternal(inflater, R.layout.adapter_snap_video, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSnapVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSnapVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root itself.
    return ViewDataBinding.<AdapterSnapVideoBinding>inflateInternal(inflater, R.layout.adapter_snap_video, null, false, component);
  }

  public static AdapterSnapVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSnapVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against this layout id and the result is cast to this class.
    return (AdapterSnapVideoBinding)bind(component, view, R.layout.adapter_snap_video);
  }
}
