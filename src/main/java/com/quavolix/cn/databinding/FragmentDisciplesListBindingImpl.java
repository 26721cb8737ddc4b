/*
 * Binds a disciples list screen with a LinearLayout root, an included toolbar binding and an
 * included refresh-list binding to a DisciplesListVM. setVm and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears the
 * bits, reads the toolbar and page view models from the VM, and hands them to the two children. A
 * linear layout manager is installed only on a full invalidation, and both children then run their
 * own bindings.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.ui.fragment.mine.vm.DisciplesListVM;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public class FragmentDisciplesListBindingImpl extends FragmentDisciplesListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the toolbar include at 1 and the refresh-list include at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_refresh_list_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar, R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final LayoutToolbarBinding mboundView1;

    public FragmentDisciplesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentDisciplesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the superclass's refreshListView, and the 1 is the single observed local
        // field.
        super(bindingComponent, root, 1
            , (LayoutRefreshListViewBinding) bindings[2]
            );
        this.mboundView1 = (LayoutToolbarBinding) bindings[1];
        // Makes the toolbar include a child so its rebind requests go through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass covers the view-model parts and the layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because both executeBindings masks include that bit.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        // Both children are invalidated so a full rebind reaches their bindings too.
        refreshListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either child still has unprocessed bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (refreshListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is applied, and other ids return false; a wrong type fails at the
        // cast.
        if (9 == variableId) {
            setVm((DisciplesListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DisciplesListVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // ORing 0x2 preserves a pending 0x4 from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner goes to both includes so their lifecycle-aware observations match this
        // screen.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        refreshListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRefreshListChanged((LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshListChanged(LayoutRefreshListViewBinding RefreshList, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x1 notes a change on the refresh-list child's field 0 and keeps
                        // hasPendingBindings true until the next pass.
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
            // Reading and clearing together under the lock keeps a bit set mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel vmToolbarViewModel = null;
        DisciplesListVM vm = this.vm;
        SimplePageViewModel vmSimplePageViewModel = null;

        // Mask 0x6 accepts a new VM (0x2) or a full invalidation (0x4). For example, flags 0x1
        // alone give 0x1 & 0x6 = 0, so neither child's inputs change.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null VM leaves both parts null, and those nulls are what the children receive.
                if (vm != null) {
                    // read vm.toolbarViewModel
                    vmToolbarViewModel = vm.toolbarViewModel;
                    // read vm.simplePageViewModel
                    vmSimplePageViewModel = vm.simplePageViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setViewModel(vmToolbarViewModel);
            this.refreshListView.setPageViewModel(vmSimplePageViewModel);
        }
        // Only 0x4 rebuilds the factory, so setting a new VM keeps the existing layout manager.
        if ((dirtyFlags & 0x4L) != 0) {

            // A plain linear layout from the mvvmhabit LayoutManagers helper.
            this.refreshListView.setLayoutManagerFactory(LayoutManagers.linear());
        }
        // Runs the toolbar binding first and then the refresh list, after both have their new
        // inputs.
        executeBindingsOn(mboundView1);
        executeBindingsOn(refreshListView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
