/*
 * Shows the openid and addTime of the DataBean held in an ItemDisciplesVM's discipleData field in
 * two text views. setVm, invalidateAll and notifications from the observed discipleData each set
 * bits in mDirtyFlags and request a rebind. executeBindings clears the bits under the lock,
 * re-registers the observer on the current field, then writes both texts. Both views share the 0x7
 * mask, so any change rewrites both.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterDisciplesItemBindingImpl extends AdapterDisciplesItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterDisciplesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views: index 0 is the constraint root, and 1 and 2 are the text views
        // handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterDisciplesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, filled with vm.discipleData during executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.tvAddTime.setTag(null);
        this.tvOpenid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 set, so the first executeBindings fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment discards other bits, but 0x4 alone still passes the 0x7 mask.
                mDirtyFlags = 0x4L;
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
            setVm((com.quavolix.cn.ui.fragment.mine.vm.ItemDisciplesVM) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.mine.vm.ItemDisciplesVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 passes the 0x7 mask, so a new or null vm rewrites both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds vm.discipleData.
                return onChangeVmDisciple((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.DisciplesInfo.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDisciple(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.DisciplesInfo.DataBean> VmDisciple, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the field bit; returning true reports that the change affects this
                    // binding.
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
            // Taking and clearing the flags under the lock means updates made during the pass
            // queue bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDiscipleOpenid = null;
        java.lang.String vmDiscipleAddTime = null;
        com.quavolix.cn.data.entity.DisciplesInfo.DataBean vmDiscipleGet = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.DisciplesInfo.DataBean> vmDisciple = null;
        com.quavolix.cn.ui.fragment.mine.vm.ItemDisciplesVM vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {


                // read vm.discipleData
                vmDisciple = null;
                if (vm != null) {
                    // read vm.discipleData
                    vmDisciple = vm.discipleData;
                }
                // Passing null, when vm is null, drops the listener; otherwise the listener
                // follows whichever field the current vm holds.
                updateRegistration(0, vmDisciple);


                if (vmDisciple != null) {
                    // read vm.discipleData.get()
                    vmDiscipleGet = vmDisciple.get();
                }


                // If vm, the field or its value is null, both strings stay null and are passed to
                // setText as null.
                if (vmDiscipleGet != null) {
                    // read vm.discipleData.get().openid
                    vmDiscipleOpenid = vmDiscipleGet.openid;
                    // read vm.discipleData.get().addTime
                    vmDiscipleAddTime = vmDiscipleGet.addTime;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddTime, vmDiscipleAddTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpenid, vmDiscipleOpenid);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.discipleData
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
