/*
 * Wires three commands from an ItemLocalVideoVM to a card item. A click on the CardView root runs
 * deleteCommand, the AppCompatImageView is handed to thumbnailCommand, and a click on the
 * ImageView runs playCommand. Nothing inside the view model is observed, so only setVm and
 * invalidateAll mark mDirtyFlags. executeBindings re-wires all three views whenever either bit is
 * set.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterDownloadVideoItemBindingImpl extends AdapterDownloadVideoItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;

    public AdapterDownloadVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: index 0 is the card root, 1 the thumbnail image view and 2 the
        // ImageView clicked for playback.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterDownloadVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the first pass wires all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout uses only two bits, 0x1 for vm and 0x2 for invalidateAll, and both
                // fall inside the 0x3 mask.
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
        // 9 is the binding id of the vm variable
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.mine.vm.item.ItemLocalVideoVM) variable);
        }
        else {
            // Ids other than vm leave mVm unchanged and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.mine.vm.item.ItemLocalVideoVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 alone passes the 0x3 mask, so a new or null vm re-wires all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change notification applies to this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setVm made during the pass queue its bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand vmThumbImage = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmPlayVideoCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmBindingCommand = null;
        com.quavolix.cn.ui.fragment.mine.vm.item.ItemLocalVideoVM vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm, all three commands stay null and are passed to the view adapters
                // as null.
                if (vm != null) {
                    // read vm.thumbImageCommand
                    vmThumbImage = vm.thumbnailCommand;
                    // read vm.playVideoCommand
                    vmPlayVideoCommand = vm.playCommand;
                    // read vm.itemClickCommand
                    vmBindingCommand = vm.deleteCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root click is bound to deleteCommand, which was read into vmBindingCommand
            // above.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, vmBindingCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.replyCurrentView(this.mboundView1, vmThumbImage);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, vmPlayVideoCommand, false);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
