/*
 * Binds a layout whose root LinearLayout holds two included layouts, a toolbar and a refresh list,
 * to a MineFollowsVM. Setting the view model or invalidating sets bits in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the object lock and pushes the
 * model's toolbarViewModel and simplePageViewModel into the included bindings. It installs a
 * staggered-grid layout manager factory only on full invalidation, then runs the included
 * bindings' own pending work. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to both included bindings.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;

public class FragmentFollowsListBindingImpl extends FragmentFollowsListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has three binding slots: index 0 is the root LinearLayout, and the includes
        // registered under it fill index 1 (toolbar) and index 2 (refresh list), matching the
        // casts in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar", "layout_refresh_list_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar, R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final com.quavolix.cn.databinding.LayoutToolbarBinding toolbarBinding;

    public FragmentFollowsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentFollowsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.quavolix.cn.databinding.LayoutRefreshListViewBinding) bindings[2]
            );
        this.toolbarBinding = (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer set every bit, but invalidateAll overwrites that with only the
        // full-invalidation bit 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x4 falls inside both masks that
                // executeBindings tests, so every update runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        refreshListViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (refreshListViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        refreshListViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled; any other id leaves the binding unchanged and returns
        // false.
        if (9 == variableId) {
            setMineFollowsVM((com.quavolix.cn.ui.fragment.mine.vm.MineFollowsVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineFollowsVM(@Nullable com.quavolix.cn.ui.fragment.mine.vm.MineFollowsVM MineFollowsVM) {
        this.mineFollowsVM = MineFollowsVM;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the model's toolbar and page view models without
            // rebuilding the layout manager factory, which needs bit 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshListView((com.quavolix.cn.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshListView(com.quavolix.cn.databinding.LayoutRefreshListViewBinding RefreshListView, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a setter called during this pass sets
        // fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.base.model.ToolbarViewModel mineFollowsVMToolbarViewModel = null;
        com.quavolix.cn.ui.fragment.mine.vm.MineFollowsVM mineFollowsVM = this.mineFollowsVM;
        com.quavolix.cn.base.model.SimplePageViewModel mineFollowsVMSimplePageViewModel = null;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagerFactoryInStaggeredGrid = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model both locals stay null, and null is pushed into the included
                // bindings, replacing what they held.
                if (mineFollowsVM != null) {
                    // read mineFollowsVM.toolbarViewModel
                    mineFollowsVMToolbarViewModel = mineFollowsVM.toolbarViewModel;
                    // read mineFollowsVM.simplePageViewModel
                    mineFollowsVMSimplePageViewModel = mineFollowsVM.simplePageViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbarBinding.setViewModel(mineFollowsVMToolbarViewModel);
            this.refreshListViewBinding.setPageViewModel(mineFollowsVMSimplePageViewModel);
        }
        // Example: after setMineFollowsVM alone the flags are 0x2, so the block above runs and
        // this one is skipped; after invalidateAll they are 0x4 and both blocks run.
        if ((dirtyFlags & 0x4L) != 0) {
                // read me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.staggeredGrid(2,1)
                layoutManagerFactoryInStaggeredGrid = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.staggeredGrid(2, 1);

                this.refreshListViewBinding.setLayoutManagerFactory(layoutManagerFactoryInStaggeredGrid);
        }
        // The included bindings run last so they apply, in this same pass, the values just pushed
        // into them.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(refreshListViewBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshListView
        flag 1 (0x2L): mineFollowsVM
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
