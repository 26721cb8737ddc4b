/*
 * Gives typed access to the views of the mine screen layout and to its MineVM. A binding comes
 * either from inflating the layout through one of the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal, or from wrapping an already inflated root with bind. The
 * overloads without a component pass DataBindingUtil's default component. A generated subclass
 * supplies the view references through the constructor and implements setViewModel.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.mine.vm.MineVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.wave.MultiWaveHeader;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;

/**
 * Binding base for R.layout.tzt_fragment_mine. It exposes the header, the two cards, the menu list
 * and the refresh views, and holds the bound MineVM in mViewModel.
 */
public abstract class TztFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final ConstraintLayout mineLayout;

  @NonNull
  public final ConstraintLayout containerLeftTop;

  @NonNull
  public final ConstraintLayout containerRightBottom;

  @NonNull
  public final ConstraintLayout signInLayout;

  @NonNull
  public final XUIGroupListView groupListView;

  /**
   * The gold icon (id icon_gold) that TZTMineFragment spins.
   */
  @NonNull
  public final AppCompatImageView rotatingView;

  @NonNull
  public final TextView vipTextView;

  @NonNull
  public final MaterialHeader refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final MultiWaveHeader waveHeader;

  /**
   * Read back by getViewModel; it stays null until a view model is set on the binding.
   */
  @Bindable
  public MineVM mViewModel;

  /**
   * Views are passed in the order the Impl casts its bindings array; keep it when editing either
   * side.
   */
  public TztFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatar, ConstraintLayout mineLayout, ConstraintLayout containerLeftTop,
      ConstraintLayout containerRightBottom, ConstraintLayout signInLayout,
      XUIGroupListView groupListView, AppCompatImageView rotatingView, TextView vipTextView,
      MaterialHeader refreshHeader, SmartRefreshLayout refreshLayout, ImageView levelImage,
      MultiWaveHeader waveHeader) {
    // _localFieldCount is the number of observable local fields the subclass watches, and the base
    // class sizes its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.mineLayout = mineLayout;
    this.containerLeftTop = containerLeftTop;
    this.containerRightBottom = containerRightBottom;
    this.signInLayout = signInLayout;
    this.groupListView = groupListView;
    this.rotatingView = rotatingView;
    this.vipTextView = vipTextView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.levelImage = levelImage;
    this.waveHeader = waveHeader;
  }

  public abstract void setViewModel(@Nullable MineVM viewModel);

  @Nullable
  public MineVM getViewModel() {
    // Returns null before any view model is bound, so callers must handle a missing VM.
    return mViewModel;
  }

  @NonNull
  public static TztFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null when none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TztFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way root supplies the
    // layout params for the top view.
    return ViewDataBinding.<TztFragmentMineBinding>inflateInternal(inflater, R.layout.tzt_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static TztFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TztFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout root's own layout params are not applied and the caller
    // attaches the view itself.
    return ViewDataBinding.<TztFragmentMineBinding>inflateInternal(inflater, R.layout.tzt_fragment_mine, null, false, component);
  }

  public static TztFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TztFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated tzt_fragment_mine; the cast is needed because the
    // base helper returns a general ViewDataBinding.
    return (TztFragmentMineBinding)bind(component, view, R.layout.tzt_fragment_mine);
  }
}
