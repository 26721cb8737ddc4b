/*
 * Concrete binding for the wallpaper image item: it tracks a root ConstraintLayout and an
 * XUIAlphaImageView and keeps them in step with an ItemImageVM. Three inputs feed mDirtyFlags: bit
 * 0x1 for an imageUrl change, 0x2 for an imageHeight change and 0x4 for a new view model, with 0x8
 * for a full invalidation. executeBindings masks these bits so the root's height, the image's URL
 * and the image's click command are each refreshed only when something they depend on changed.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterWallpaperImageItemBindingImpl extends AdapterWallpaperImageItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starts as all ones; invalidateAll in the constructor then leaves only 0x8 pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaImageView mboundView1;

    public AdapterWallpaperImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AdapterWallpaperImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for imageUrl and 1 for imageHeight, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            setItemVM((com.quavolix.cn.ui.fragment.home.vm.item.ItemImageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVM(@Nullable com.quavolix.cn.ui.fragment.home.vm.item.ItemImageVM ItemVM) {
        this.mItemVM = ItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots given to updateRegistration in executeBindings; an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVMImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemVMImageHeight((androidx.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVMImageUrl(androidx.databinding.ObservableField<java.lang.String> ItemVMImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVMImageHeight(androidx.databinding.ObservableFloat ItemVMImageHeight, int fieldId) {
        // Only field id 0, which ObservableFloat uses for value changes, marks the height dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear under the lock, so a change made during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVMImageUrlGet = null;
        com.quavolix.cn.ui.fragment.home.vm.item.ItemImageVM itemVM = mItemVM;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemVMClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> itemVMImageUrl = null;
        androidx.databinding.ObservableFloat itemVMImageHeight = null;
        float itemVMImageHeightGet = 0f;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc covers a new view model or full invalidation; clickCommand is a plain
            // field, so only those events can change it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (itemVM != null) {
                        // read itemVM.clickCommand
                        itemVMClickCommand = itemVM.clickCommand;
                    }
            }
            // Mask 0xd adds the imageUrl bit; slot 0 is re-registered to the current observable,
            // or given null when the view model is null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemVM != null) {
                        // read itemVM.imageUrl
                        itemVMImageUrl = itemVM.imageUrl;
                    }
                    updateRegistration(0, itemVMImageUrl);


                if (itemVMImageUrl != null) {
                        // read itemVM.imageUrl.get()
                        itemVMImageUrlGet = itemVMImageUrl.get();
                }
            }
            // Mask 0xe does the same for imageHeight; the height stays 0f when the view model or
            // its field is null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemVM != null) {
                        // read itemVM.imageHeight
                        itemVMImageHeight = itemVM.imageHeight;
                    }
                    updateRegistration(1, itemVMImageHeight);


                if (itemVMImageHeight != null) {
                        // read itemVM.imageHeight.get()
                        itemVMImageHeightGet = itemVMImageHeight.get();
                }
            }
        }
        // Example: only the height changed, so flags are 0x2; 0x2 & 0xe is nonzero and the root
        // height is set, while 0x2 & 0xd and 0x2 & 0xc are zero, so the image and the click
        // listener are left alone.
        if ((dirtyFlags & 0xeL) != 0) {

            com.quavolix.cn.binding.ViewAdapter.setLayoutHeight(this.mboundView0, itemVMImageHeightGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.mboundView1, itemVMImageUrlGet, 0);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemVMClickCommand, false);
        }
    }
}
