/*
 * Binds the snap image item: a ConstraintLayout root holds a ZLPhotoView, and the view model's
 * loadImageCommand receives that photo view whenever the model is set or the binding is
 * invalidated. setViewModel stores the model, sets flag 0x1, notifies property 9 and requests a
 * rebind. executeBindings later copies and clears the flags under the lock, then makes the call
 * only if bit 0x1 or 0x2 was set. Without a view model, the command passed along is null.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.ui.activity.vm.item.ItemPreviewImageVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class AdapterSnapImageBindingImpl extends AdapterSnapImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final com.quavolix.cn.base.view.ZLPhotoView mboundView1;

  public AdapterSnapImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: 0 for the root layout and 1 for the photo view; neither has an id, so
    // sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public AdapterSnapImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the lookup tag on the photo view, as was done for the root.
    this.mboundView1 = (com.quavolix.cn.base.view.ZLPhotoView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the refresh-everything bit; together with the view-model bit 0x1 it makes up the
        // 0x3 mask that executeBindings tests.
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
    // Id 9 routes to setViewModel, which also schedules the rebind; other ids return false.
    if (9 == variableId) {
      setViewModel((ItemPreviewImageVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ItemPreviewImageVM ViewModel) {
    // The field is written before the flag is set under the lock, so the pass triggered below
    // reads the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 9 that setVariable accepts, so listeners on this binding learn that the
    // view model changed.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags in one locked step, so changes that arrive during the pass set
    // fresh bits and trigger another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        BindingCommand loadImageCommand = null;
        ItemPreviewImageVM viewModel = mViewModel;

        // Example: after only setViewModel, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the
        // command is read; in a pass with no changes the flags are 0 and the photo view is left
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.loadImageCommand
                loadImageCommand = viewModel.loadImageCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.quavolix.cn.base.view.ZLPhotoView mboundView1 = this.mboundView1;
            // Passes the photo view and the command, which is null when there is no view model, to
            // the mvvmhabit ViewAdapter.
            ViewAdapter.replyCurrentView(mboundView1, loadImageCommand);
        }
    }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
