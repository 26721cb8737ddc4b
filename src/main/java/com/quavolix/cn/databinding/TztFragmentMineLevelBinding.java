/*
 * Declares the view references and the MineLevelVM slot for the level screen layout, leaving
 * setViewModel to a concrete subclass. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.tzt_fragment_mine_level, supplying
 * DataBindingUtil's default component when none is given.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.view.RoundTextView;
import com.quavolix.cn.ui.fragment.mine.vm.MineLevelVM;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

public abstract class TztFragmentMineLevelBinding extends ViewDataBinding {

  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final HorizontalProgressView progressView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public MineLevelVM mViewModel;

  /**
   * The subclass passes in the views it mapped, along with its count of observable slots, which
   * goes to ViewDataBinding unchanged.
   */
  public TztFragmentMineLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, Guideline guideline, TextView pointsText,
      HorizontalProgressView progressView, RecyclerView levelList, RoundTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.guideline = guideline;
    this.pointsText = pointsText;
    this.progressView = progressView;
    this.levelList = levelList;
    this.actionButton = actionButton;
  }

  @Nullable
  public MineLevelVM getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable MineLevelVM viewModel);

  @NonNull
  public static TztFragmentMineLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TztFragmentMineLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed and attachToRoot is false, so the returned root view is detached and the
    // caller must add it to a container.
    return ViewDataBinding.<TztFragmentMineLevelBinding>inflateInternal(inflater, R.layout.tzt_fragment_mine_level, null, false, bindingComponent);
  }

  @NonNull
  public static TztFragmentMineLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TztFragmentMineLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TztFragmentMineLevelBinding>inflateInternal(inflater, R.layout.tzt_fragment_mine_level, root, attachToRoot, bindingComponent);
  }

  public static TztFragmentMineLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TztFragmentMineLevelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id lets the library check that the view was inflated from tzt_fragment_mine_level
    // before the result is cast to this binding type.
    return (TztFragmentMineLevelBinding)bind(bindingComponent, view, R.layout.tzt_fragment_mine_level);
  }
}
