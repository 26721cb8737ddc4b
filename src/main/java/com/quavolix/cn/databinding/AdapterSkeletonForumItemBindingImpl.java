/*
 * Binds the forum skeleton row: it locates the root LinearLayout and one ImageView, then never
 * writes to them. The view model is stored but not read, no observables are registered, and
 * executeBindings only resets the dirty flags.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolix.cn.R;

public class AdapterSkeletonForumItemBindingImpl extends AdapterSkeletonForumItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // imageView goes to slot 1, and the root takes slot 0.
    sViewsWithIds.put(R.id.imageView, 1);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public AdapterSkeletonForumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots, 0 and 1, are collected from the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public AdapterSkeletonForumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots; bindings[1] becomes the inherited imageView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag; it keeps hasPendingBindings true until the first pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (9 == variableId) {
      setItemSkeletonVM((com.quavolix.cn.ui.fragment.home.vm.ItemSkeletonVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItemSkeletonVM(@Nullable com.quavolix.cn.ui.fragment.home.vm.ItemSkeletonVM ItemSkeletonVM) {
    // Stored only: no flag, notification or rebind follows, so the views stay as inflated.
    this.itemSkeletonVM = ItemSkeletonVM;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never trigger a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
