/*
 * Binds one menu entry: the view model's title goes to titleText, its subtitle is used as the
 * image URI for iconView, and its click command is attached to the root ConstraintLayout. Setting
 * the view model or changing its title or subtitle observable sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock and updates
 * only the views those bits affect. Title and subtitle use observer slots 0 and 1, which
 * onFieldChange turns into dirty bits 0x1 and 0x2.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class AdapterMenuItemBindingImpl extends AdapterMenuItemBinding  {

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

    // Dirty flags of the bindings still to be evaluated; the bit layout is listed at the end of the class.
    public long mDirtyFlags = -1;

    public AdapterMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: index 0 is the root, index 1 the icon and index 2 the title,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, one each for the title and subtitle observables.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[1]
            );
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets every dirty bit so the first pass writes all views, even with no view model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 8L alone is enough because 0xc, 0xd and 0xe all include bit 0x8.
                mDirtyFlags = 8L;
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
        // Variable id 9 is the only one this layout takes; any other id returns false.
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.home.vm.item.ItemMenuVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.home.vm.item.ItemMenuVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 appears in every mask, so replacing the view model refreshes the title, icon
            // and click command together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> Vmtitle, int fieldId) {
        // Id 0 is what an ObservableField reports on set; any other id is ignored and does not
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSubtitle(androidx.databinding.ObservableField<java.lang.String> Vmsubtitle, int fieldId) {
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
        synchronized(this) {
            // The snapshot-and-clear happens under the lock the setters use, so bits set while
            // views are being written survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGet = null;
        java.lang.String vmSubtitleGet = null;
        com.quavolix.cn.ui.fragment.home.vm.item.ItemMenuVM vm = mVm;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> vmTitle = null;
        androidx.databinding.ObservableField<java.lang.String> vmSubtitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: when only the subtitle changes, the flags are 0x2; 0x2 & 0xd is 0, so the
            // title is neither read nor written, while 0x2 & 0xe is non-zero, so the icon reloads.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Moves observer slot 0 to the current title observable, or clears it when vm
                    // or its title is null, so a replaced view model stops driving this row.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.subtitle
                        vmSubtitle = vm.subtitle;
                    }
                    updateRegistration(1, vmSubtitle);


                    if (vmSubtitle != null) {
                        // read vm.subtitle.get()
                        vmSubtitleGet = vmSubtitle.get();
                    }
            }
            // The click command is a plain field, so only a new view model or a full invalidate
            // re-reads it.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (vm != null) {
                        // read vm.clickCommand
                        vmClickCommand = vm.clickCommand;
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, vmClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null view model or title sets null text, which clears the previous row's title
            // when the view is reused.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, vmTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The subtitle string is the image source; it is null when the view model or its
            // subtitle is missing.
            ViewAdapter.setImageUri(this.iconView, vmSubtitleGet, 0, 0, 0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.subtitle
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
