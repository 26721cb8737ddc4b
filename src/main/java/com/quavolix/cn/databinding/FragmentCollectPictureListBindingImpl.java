/*
 * Binds a LinearLayout root and its included refresh-list binding to a CollectPictureListVM. setVm
 * and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings snapshots and clears those bits and installs a three-span staggered grid on a
 * full invalidation. It passes the VM's page view model to the child and then runs the child's
 * bindings.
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
import com.quavolix.cn.ui.fragment.mine.vm.CollectPictureListVM;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public class FragmentCollectPictureListBindingImpl extends FragmentCollectPictureListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at index 0 and the included refresh-list layout at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_refresh_list_view"},
            new int[] {1},
            new int[] {R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentCollectPictureListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentCollectPictureListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included binding from slot 1 goes to the superclass, and 1 is the local
        // observed-field count.
        super(bindingComponent, root, 1
            , (LayoutRefreshListViewBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, so the first executeBindings runs both the layout manager and
        // page view model blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x4 satisfies both masks tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        refreshListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding or its included child still has unprocessed changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refreshListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only variable id 9 and returns false for any other; a mismatched type throws
        // ClassCastException.
        if (9 == variableId) {
            setVm((CollectPictureListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable CollectPictureListVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x2 is ORed in so that a pending full invalidation is not dropped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its lifecycle-aware observations follow this screen.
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
                        // Bit 0x1 records a change on the child's field 0, which shows up through
                        // hasPendingBindings.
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
            // The locked take-and-clear keeps any bit set during binding for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectPictureListVM vm = this.vm;
        SimplePageViewModel vmSimplePageViewModel = null;

        // Runs for a new VM or a full invalidation; without a VM the page view model passed on is
        // null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (vm != null) {
                    // read vm.simplePageViewModel
                    vmSimplePageViewModel = vm.simplePageViewModel;
                }


        }
        // Example: flags 0x4 from the constructor give 0x4 & 0x4 = 0x4, so the factory is built,
        // while a later setVm gives 0x2 & 0x4 = 0 and skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            // Staggered grid with span count 3, with 1 passed as the second argument.
            this.refreshListView.setLayoutManagerFactory(LayoutManagers.staggeredGrid(((int)3), ((int)1)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Comes after the factory block, so both are set before the child binds.
            this.refreshListView.setPageViewModel(vmSimplePageViewModel);
        }
        // Completes the child's own pending bindings in this same pass.
        executeBindingsOn(refreshListView);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
