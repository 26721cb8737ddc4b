/*
 * Concrete binding for the tabs skeleton item: it finds the four id-tagged placeholder views in
 * the inflated tree and keeps the ConstraintLayout root, but binds no expressions. The dirty-flag
 * cycle still runs. The constructor calls invalidateAll, which sets the single flag and asks for a
 * rebind, and executeBindings only clears the flags again. setViewModel records the model for
 * getViewModel without marking anything dirty.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.home.vm.ItemSkeletonVM;

public class AdapterSkeletonTabsItemBindingImpl extends AdapterSkeletonTabsItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each placeholder view id to its slot in the bindings array; slot 0 belongs to the root,
    // which is why mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view5, 1);
    sViewsWithIds.put(R.id.view6, 2);
    sViewsWithIds.put(R.id.view7, 3);
    sViewsWithIds.put(R.id.view4, 4);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public AdapterSkeletonTabsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public AdapterSkeletonTabsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the map above, so view4 comes from slot 4 and view5 to view7 from slots 1 to 3;
    // a local field count of 0 means no observables are tracked.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings used to locate the root; setRootTag then ties the root view to
    // this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites, rather than adds to, the all-ones starting value; 0x2 is the only flag this
        // binding uses.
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
    // Id 9 is the view model; any other id returns false, so callers can tell the variable was not
    // taken.
    if (9 == variableId) {
      setViewModel((ItemSkeletonVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ItemSkeletonVM ViewModel) {
    // Only stores the reference: no dirty bit is set and no rebind is requested, since
    // executeBindings reads nothing from the model.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, the pass just resets the flags, so hasPendingBindings reports false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
