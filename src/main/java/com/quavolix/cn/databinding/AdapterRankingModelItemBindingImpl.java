/*
 * Binds one model ranking row: a card whose click runs the ItemModelVM's command, an image loaded
 * from the model info's photo string, and two text views. Setting the view model, or a change in
 * one of its three observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the bits, rereads only the affected values, re-registers
 * the listeners and writes the views. All flag access is under synchronized(this), so updates that
 * arrive mid-pass wait for the next one.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterRankingModelItemBindingImpl extends AdapterRankingModelItemBinding {

  /**
   * No included layouts and no views found by id; all four views are located by their binding
   * tags.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;
  /**
   * Shows the text of itemModelVM.indexText.
   */
  @NonNull
  public final android.widget.TextView mboundView2;
  /**
   * Shows the SpannableStringBuilder held by itemModelVM.infoText.
   */
  @NonNull
  public final android.widget.TextView mboundView3;

  public AdapterRankingModelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects 4 views, indices 0 to 3, for the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public AdapterRankingModelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0, 1 and 2 will observe infoText, modelInfo and indexText; bindings[1] becomes the
    // inherited imageView.
    super(bindingComponent, root, 3
        , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
        );
    this.imageView.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Ties the binding to its root view, then invalidateAll schedules the first complete pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 appears in every mask checked in executeBindings, so the first pass sets every
        // view.
        mDirtyFlags = 0x10L;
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
    // Only id 9 is handled; the value must be an ItemModelVM or null, otherwise
    // ClassCastException, and any other id returns false.
    if (9 == variableId) {
      setItemModelVM((com.quavolix.cn.ui.fragment.discover.vm.ItemModelVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItemModelVM(@Nullable com.quavolix.cn.ui.fragment.discover.vm.ItemModelVM ItemModelVM) {
    // Written before bit 0x8 so the coming pass sees the new model; a null model binds nulls and
    // clears all three slots.
    this.itemModelVM = ItemModelVM;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number comes from updateRegistration; true makes the base class request a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVmDescription((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
      case 1 :
        return onChangeVmInfo((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.RankingListByModelInfo.DataBean>) object, fieldId);
      case 2 :
        return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmDescription(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> VmDescription, int fieldId) {
    // Only a whole-value change (fieldId 0, as sent by ObservableField.set) counts.
    if (fieldId == 0) {
      synchronized(this) {
          // Feeds the 0x19 mask, refreshing only mboundView3.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmInfo(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.RankingListByModelInfo.DataBean> VmInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Feeds the 0x1a mask, reloading only the image.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Feeds the 0x1c mask, resetting only mboundView2.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under one lock, so a change arriving during the pass sets a fresh bit
    // instead of being erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<android.text.SpannableStringBuilder> vmDescription = null;
    android.text.SpannableStringBuilder vmDescriptionGet = null;
    androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
    java.lang.String vmTitleGet = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand vmItemClickCommand = null;
    java.lang.String vmInfoPhoto = null;
    com.quavolix.cn.ui.fragment.discover.vm.ItemModelVM itemModelVM = this.itemModelVM;
    androidx.databinding.ObservableField<com.quavolix.cn.data.entity.RankingListByModelInfo.DataBean> vmInfo = null;
    com.quavolix.cn.data.entity.RankingListByModelInfo.DataBean vmInfoGet = null;

    // Example: after setItemModelVM, dirtyFlags is 0x8, which passes 0x19, 0x1a, 0x18 and 0x1c, so
    // all three observables and the click command are reread.
    if ((dirtyFlags & 0x1fL) != 0) {


      if ((dirtyFlags & 0x19L) != 0) {
          if (itemModelVM != null) {
            // read itemModelVM.description
            vmDescription = itemModelVM.infoText;
          }
          // Moves the listener to the current model's infoText, or clears slot 0 when there is no
          // model.
          updateRegistration(0, vmDescription);


          if (vmDescription != null) {
            vmDescriptionGet = vmDescription.get();
          }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
          if (itemModelVM != null) {
            // read itemModelVM.info
            vmInfo = itemModelVM.modelInfo;
          }
          updateRegistration(1, vmInfo);


          if (vmInfo != null) {
            vmInfoGet = vmInfo.get();
          }
          // vmInfoPhoto stays null when the model, modelInfo or its value is null, and null is
          // then handed to the image adapter.
          if (vmInfoGet != null) {
            // read itemModelVM.info.photo
            vmInfoPhoto = vmInfoGet.photo;
          }
      }
      // clickCommand is not observed, so only a new model or invalidateAll rereads it.
      if ((dirtyFlags & 0x18L) != 0) {

            if (itemModelVM != null) {
              // read itemModelVM.itemClickCommand
              vmItemClickCommand = itemModelVM.clickCommand;
            }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
          if (itemModelVM != null) {
            // read itemModelVM.title
            vmTitle = itemModelVM.indexText;
          }
          updateRegistration(2, vmTitle);


          if (vmTitle != null) {
            vmTitleGet = vmTitle.get();
          }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {

      // View writes follow all reads and reuse the same masks.
      me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, vmInfoPhoto, 0, 0, 0);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, vmItemClickCommand, false);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDescriptionGet);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemModelVM.description
      flag 1 (0x2L): itemModelVM.info
      flag 2 (0x4L): itemModelVM.title
      flag 3 (0x8L): itemModelVM
      flag 4 (0x10L): null
  flag mapping end*/
}
