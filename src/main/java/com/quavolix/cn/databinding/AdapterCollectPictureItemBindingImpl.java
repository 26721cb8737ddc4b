/*
 * Connects one ItemCollectPictureVM to a RelativeLayout root and a RadiusImageView. A click on the
 * root runs the view model's click command, the image view is handed to its image-load command,
 * and the image URL comes from the DataBean inside pictureData. setVm, invalidateAll and changes
 * to the observed pictureData each set a bit in mDirtyFlags and ask for a rebind. executeBindings
 * then takes and clears those bits under the object lock and refreshes the views whose mask
 * matches.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterCollectPictureItemBindingImpl extends AdapterCollectPictureItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView picture;

    public AdapterCollectPictureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's two views into the bindings array: index 0 is the root layout and index
        // 1 the picture view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AdapterCollectPictureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, slot 0, which executeBindings fills with vm.pictureData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.picture = (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1];
        this.picture.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 set, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x4 alone passes both the 0x7 and 0x6 masks, so
                // every view is rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from setVm, a field change or invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of the vm variable
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.mine.vm.ItemCollectPictureVM) variable);
        }
        else {
            // Other ids leave mVm untouched and report false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.mine.vm.ItemCollectPictureVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 passes both masks in executeBindings, so a new or null vm refreshes the
            // click, image-load and URL bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // executeBindings registers only vm.pictureData in slot 0, which is why this cast
                // holds.
                return onChangeVmData((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.PictureListInfo.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.PictureListInfo.DataBean> VmData, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only 0x1, which passes the 0x7 mask but not 0x6, so just the image URL
                    // is rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDataUrl = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.PictureListInfo.DataBean> vmData = null;
        com.quavolix.cn.data.entity.PictureListInfo.DataBean vmDataGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmLoadImage = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmBindingCommand = null;
        com.quavolix.cn.ui.fragment.mine.vm.ItemCollectPictureVM vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.loadImageCommand
                    vmLoadImage = vm.imageLoadCommand;
                    // read vm.itemClickCommand
                    vmBindingCommand = vm.clickCommand;
                }


                // read vm.pictureData
                vmData = null;
                if (vm != null) {
                    // read vm.pictureData
                    vmData = vm.pictureData;
                }
                // Re-registers slot 0 on the current pictureData, so a swapped field moves the
                // listener that feeds onChangeVmData, and a null vm drops it.
                updateRegistration(0, vmData);


                if (vmData != null) {
                    // read vm.pictureData.get()
                    vmDataGet = vmData.get();
                }


                if (vmDataGet != null) {
                    // read vm.pictureData.get().url
                    vmDataUrl = vmDataGet.url;
                }
        }
        // 0x6 covers vm and invalidateAll; a pictureData change alone (0x1) skips re-wiring the
        // two commands.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, vmBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.picture, vmLoadImage);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL reaches this call as null whenever vm, pictureData or its value is null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.picture, vmDataUrl, 0, 0, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.pictureData
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
