/*
 * Concrete binding for the video wallpaper item: a root ConstraintLayout carries the click command
 * and an AppCompatImageView shows the cover image of an ItemVideoWallpaperVM. mDirtyFlags uses bit
 * 0x1 for a coverUrl change, 0x2 for a new view model and 0x4 for a full invalidation. setItemVM
 * and onFieldChange set these bits, and executeBindings consumes them.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterWallpaperVideoItemBindingImpl extends AdapterWallpaperVideoItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * All ones until the constructor's invalidateAll leaves 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public AdapterWallpaperVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AdapterWallpaperVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, for coverUrl; clickCommand is read as a plain field and is
        // not observed.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setItemVM((com.quavolix.cn.ui.fragment.wallpaper.vm.item.ItemVideoWallpaperVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVM(@Nullable com.quavolix.cn.ui.fragment.wallpaper.vm.item.ItemVideoWallpaperVM ItemVM) {
        this.mItemVM = ItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVMCoverUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVMCoverUrl(androidx.databinding.ObservableField<java.lang.String> ItemVMCoverUrl, int fieldId) {
        // Value changes on ObservableField arrive as field id 0; other ids do not mark the binding
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVMCoverUrlGet = null;
        com.quavolix.cn.ui.fragment.wallpaper.vm.item.ItemVideoWallpaperVM itemVM = mItemVM;
        androidx.databinding.ObservableField<java.lang.String> itemVMCoverUrl = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemVMClickCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x6 means a new view model or full invalidation, the only events that can
            // change the click command.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (itemVM != null) {
                        // read itemVM.clickCommand
                        itemVMClickCommand = itemVM.clickCommand;
                    }
            }
            // This uses the same mask as the enclosing check, so the block runs whenever the outer
            // one does; a null view model registers a null observable and leaves the cover URL
            // null.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (itemVM != null) {
                        // read itemVM.coverUrl
                        itemVMCoverUrl = itemVM.coverUrl;
                    }
                    updateRegistration(0, itemVMCoverUrl);


                if (itemVMCoverUrl != null) {
                        // read itemVM.coverUrl.get()
                        itemVMCoverUrlGet = itemVMCoverUrl.get();
                }
            }
        }
        // The handler is attached to the root view, not to the image. Example: a cover change
        // alone gives flags 0x1; 0x1 & 0x6 is zero, so the handler is not reset, and 0x1 & 0x7 is
        // nonzero, so the image is reloaded.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, itemVMClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.mboundView1, itemVMCoverUrlGet, 0);
        }
    }
}
