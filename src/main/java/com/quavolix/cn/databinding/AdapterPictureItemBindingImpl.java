/*
 * Binds one picture cell: it loads the URL of the view model's current picture into pictureView,
 * attaches the click command to the root layout, and hands the image view to the attach-view
 * command. The picture observable sits in observer slot 0 and sets dirty bit 0x1; setting the view
 * model sets 0x2, and invalidateAll sets 0x4. executeBindings takes and clears the bits under the
 * lock. Any bit reloads the image, while only 0x2 or 0x4 rewires the two commands.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public class AdapterPictureItemBindingImpl extends AdapterPictureItemBinding  {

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
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final AppCompatImageView pictureView;

    // Dirty flags of the bindings still to be evaluated; the bit layout is listed at the end of the class.
    public long mDirtyFlags = -1;

    public AdapterPictureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the root RelativeLayout and index 1 is the picture view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public AdapterPictureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the picture observable.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pictureView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.pictureView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4L is flag 2, which both masks (0x6 and 0x7) include, so both the commands and
                // the image are refreshed.
                mDirtyFlags = 4L;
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
        // Only variable id 9 is handled; other ids report false.
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.common.vm.ItemPictureVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.common.vm.ItemPictureVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new view model rewires the commands and reloads the
            // image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPictureBean((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.PictureListInfo.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPictureBean(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.PictureListInfo.DataBean> VmPictureBean, int fieldId) {
        // Id 0 is sent when the ObservableField is set; a new picture then sets bit 0x1 and
        // triggers a reload.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setter's bit
            // from being wiped before it is handled.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmPictureBeanUrl = null;
        com.quavolix.cn.data.entity.PictureListInfo.DataBean vmPictureBeanGet = null;
        com.quavolix.cn.ui.fragment.common.vm.ItemPictureVM vm = mVm;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.PictureListInfo.DataBean> vmPictureBean = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmAttachViewCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmClickCommand = null;

        // The mask 0x7 covers every bit, so the picture is re-read on any change, because no
        // branch below tests 0x1 alone.
        if ((dirtyFlags & 0x7L) != 0) {


            // Example: a picture change alone gives flags 0x1, and 0x1 & 0x6 is 0, so the commands
            // are neither re-read nor reattached.
            if (((dirtyFlags & 0x6L) != 0) && (vm != null)) {
                    // read vm.attachViewCommand
                    vmAttachViewCommand = vm.attachViewCommand;
                    // read vm.clickCommand
                    vmClickCommand = vm.clickCommand;
            }

                if (vm != null) {
                    // read vm.picture
                    vmPictureBean = vm.picture;
                }
                // Re-points observer slot 0 to the current picture observable, or clears it when
                // there is no view model, so only this view model's picture causes reloads.
                updateRegistration(0, vmPictureBean);


                if (vmPictureBean != null) {
                    // read vm.picture.get()
                    vmPictureBeanGet = vmPictureBean.get();
                }


                // The URL stays null if the view model, its observable or the stored bean is null,
                // and that null is still passed to loadImageUrl.
                if (vmPictureBeanGet != null) {
                    // read vm.picture.get().url
                    vmPictureBeanUrl = vmPictureBeanGet.url;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, vmClickCommand, false);
            // The attach-view command is reattached alongside the click command, so both follow
            // the current view model.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.pictureView, vmAttachViewCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.quavolix.cn.binding.ViewAdapter.loadImageUrl(this.pictureView, vmPictureBeanUrl, 0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.picture
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
