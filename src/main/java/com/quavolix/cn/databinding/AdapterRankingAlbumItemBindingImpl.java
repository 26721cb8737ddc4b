/*
 * Binds one album ranking row: a card whose click runs the view model's command, an image loaded
 * from the album info's image string, and two text views. Setting the view model, or a change in
 * one of its three observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, rereads only the affected values,
 * re-registers listeners on the observables it reads, and then pushes the values into the views.
 * Every read and write of the flags happens under synchronized(this), so a change that arrives
 * during a pass is kept for the next one.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterRankingAlbumItemBindingImpl extends AdapterRankingAlbumItemBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so all four views are found through their binding tags.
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
     * Receives the text held by the view model's indexText field.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Receives the SpannableStringBuilder held by the view model's titleText field.
     */
    @NonNull
    public final android.widget.TextView mboundView3;

    /**
     * Collects 4 views (indices 0 to 3) from the inflated root into the array that the next
     * constructor reads.
     */
    public AdapterRankingAlbumItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AdapterRankingAlbumItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: slot 0 for titleText, slot 1 for albumInfo and slot
        // 2 for indexText. bindings[1] becomes the inherited albumImage.
        super(bindingComponent, root, 3
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
            );
        // Clearing the tags removes the binding markers once the views have been collected.
        this.albumImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Links this binding to the root view so it can be found from that view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so the next pass
                // recomputes and sets all four views; assigning instead of OR-ing is enough
                // because this one bit already covers every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived after the last pass, means
            // the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled, and its value must be an ItemAlbumVM or null or the cast
        // throws ClassCastException; any other id returns false without touching state.
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.discover.vm.ItemAlbumVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.discover.vm.ItemAlbumVM Vm) {
        // The field is written before bit 0x8 is set, so the scheduled pass reads the new model; a
        // null model makes that pass bind null values and register null in all three slots.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding that property 9 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; a true
        // result makes the base class request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDescription((androidx.databinding.ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 1 :
                return onChangeVmInfo((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.RankingListByAlbumInfo.DataBean>) object, fieldId);
            case 2 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.databinding.ObservableField<android.text.SpannableStringBuilder> VmDescription, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the 0x19 and 0x1f masks contain this bit, so only mboundView3 is
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmInfo(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.RankingListByAlbumInfo.DataBean> VmInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the image view depends on this bit, through the 0x1a mask.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only mboundView2 depends on this bit, through the 0x1c mask.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that lands while the
        // views are being set adds its bit for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmInfoImage = null;
        androidx.databinding.ObservableField<android.text.SpannableStringBuilder> vmDescription = null;
        android.text.SpannableStringBuilder vmDescriptionGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmItemClickCommand = null;
        com.quavolix.cn.ui.fragment.discover.vm.ItemAlbumVM vm = this.mVm;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.RankingListByAlbumInfo.DataBean> vmInfo = null;
        com.quavolix.cn.data.entity.RankingListByAlbumInfo.DataBean vmInfoGet = null;

        // 0x1f is the union of all five bits. Example: when only titleText changed, dirtyFlags is
        // 0x1, which passes 0x19 but fails 0x1a, 0x18 and 0x1c, so only mboundView3 is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.titleText;
                    }
                    // Registering again on each pass moves the listener to whichever
                    // ObservableField the current model holds, or clears the slot when the model
                    // is null.
                    updateRegistration(0, vmDescription);


                    if (vmDescription != null) {
                        vmDescriptionGet = vmDescription.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.info
                        vmInfo = vm.albumInfo;
                    }
                    updateRegistration(1, vmInfo);


                    if (vmInfo != null) {
                        vmInfoGet = vmInfo.get();
                    }
                    // A null model, a null albumInfo reference or an ObservableField holding null
                    // all leave vmInfoImage null, and that null is still passed to the image
                    // adapter.
                    if (vmInfoGet != null) {
                        // read vm.info.image
                        vmInfoImage = vmInfoGet.image;
                    }
            }
            // The click command is not observed, so it is reread only when the model is replaced
            // or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (vm != null) {
                            // read vm.itemClickCommand
                            vmItemClickCommand = vm.clickCommand;
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.indexText;
                    }
                    updateRegistration(2, vmTitle);


                    if (vmTitle != null) {
                        vmTitleGet = vmTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Views are written only after all reads, using the same masks, so each view is
            // touched only when one of its inputs changed.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.albumImage, vmInfoImage, 0, 0, 0);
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
        flag 0 (0x1L): vm.description
        flag 1 (0x2L): vm.info
        flag 2 (0x4L): vm.title
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
