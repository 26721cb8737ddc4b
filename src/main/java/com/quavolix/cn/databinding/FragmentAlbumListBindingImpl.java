/*
 * Concrete binding for fragment_album_list that feeds an AlbumListVM into the included
 * refresh-list binding. A RelativeLayout root sits in slot 0 and the include in slot 1. setVm and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then clears those
 * bits, passes vm.simplePageViewModel to the include and, only on a full invalidate, a two-span
 * staggered-grid layout manager factory. It finishes by executing the include's own pending
 * bindings.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public class FragmentAlbumListBindingImpl extends FragmentAlbumListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 root, 1 the layout_refresh_list_view include.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_refresh_list_view"},
            new int[] {1},
            new int[] {R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentAlbumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array, matching the IncludedLayouts count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentAlbumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, which onFieldChange maps to refreshList.
        super(bindingComponent, root, 1
            , (com.quavolix.cn.databinding.LayoutRefreshListViewBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root for a later bind call on the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks (0x6 and 0x4), so the first pass sets the layout manager
                // and the page model.
                mDirtyFlags = 0x4L;
        }
        refreshList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included list has unexecuted changes of its own.
        if (refreshList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the vm variable id used by notifyPropertyChanged below; other ids return false.
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.home.vm.AlbumListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.home.vm.AlbumListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is in the 0x6 mask only, so a new vm updates the page model but keeps the layout
            // manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refreshList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshList((com.quavolix.cn.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshList(com.quavolix.cn.databinding.LayoutRefreshListViewBinding RefreshList, int fieldId) {
        // fieldId 0 marks the slot dirty and returns true, which tells ViewDataBinding to request
        // a rebind.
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
            // Snapshot and clear under the lock, so changes during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.base.model.SimplePageViewModel vmSimplePageViewModel = null;
        com.quavolix.cn.ui.fragment.home.vm.AlbumListVM vm = mVm;

        // simplePageViewModel is read as a plain field without a listener, so only a new vm (0x2)
        // or a full invalidate (0x4) picks up a different one; it stays null when vm is null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (vm != null) {
                    // read vm.simplePageViewModel
                    vmSimplePageViewModel = vm.simplePageViewModel;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The arguments are span count 2 and orientation 1, which matches
            // StaggeredGridLayoutManager.VERTICAL; this runs only on invalidateAll (0x4).
            this.refreshList.setLayoutManagerFactory(me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.staggeredGrid(2, 1));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes null to the include when vm is null.
            this.refreshList.setPageViewModel(vmSimplePageViewModel);
        }
        // Runs the include's pending bindings in this pass, after both setters above.
        executeBindingsOn(refreshList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshList
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
