/*
 * Binds the album skeleton row, whose views are found by id and then left as they are. The view
 * model is stored but never read, no observable is registered, and executeBindings only clears the
 * dirty flags, so a pass changes nothing on screen.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolix.cn.R;

public class AdapterSkeletonAlbumItemBindingImpl extends AdapterSkeletonAlbumItemBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each id to its slot: view to 1, imageView to 2, view2 to 3, imageView2 to 4, with slot
    // 0 taken by the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.imageView, 2);
    sViewsWithIds.put(R.id.view2, 3);
    sViewsWithIds.put(R.id.imageView2, 4);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;

  public AdapterSkeletonAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots, 0 to 4, are collected from the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public AdapterSkeletonAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // firstImage gets bindings[2] (imageView), secondImage bindings[4] (imageView2), firstView
    // bindings[1] (view) and secondView bindings[3] (view2); zero observable slots are used.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag, so hasPendingBindings stays true until the first executeBindings
        // clears it.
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
    // Only stored: no flag is set and no rebind is requested, so a new model leaves the views
    // unchanged.
    this.itemSkeletonVM = ItemSkeletonVM;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so no field change ever calls for a rebind.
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
