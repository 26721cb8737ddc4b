/*
 * Binds the gold-list screen: a root LinearLayout holding an included toolbar and an included
 * refresh list, each with its own binding. The GoldListVM given to setVm supplies a toolbar model
 * and a page model, and executeBindings hands them to the two includes before flushing them.
 * Pending work is kept as bits in mDirtyFlags. setVm sets one bit, invalidateAll sets another and
 * the refresh-list include sets a third. executeBindings takes and clears these bits, then runs
 * only the steps whose bits are set.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolix.cn.R;

public class FragmentGoldListBindingImpl extends FragmentGoldListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 is the root, and 1 and 2 receive the toolbar and refresh-list includes
        // nested under the root, as setIncludes declares.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_refresh_list_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final com.quavolix.cn.databinding.LayoutToolbarBinding layoutToolbar;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentGoldListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 3-element array by slot index;
        // the second constructor casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentGoldListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the refresh-list binding from slot 2, which onFieldChange
        // receives as local field 0.
        super(bindingComponent, root, 1
            , (com.quavolix.cn.databinding.LayoutRefreshListViewBinding) bindings[2]
            );
        this.layoutToolbar = (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.layoutToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass must run every step, including the one-time layout manager setup guarded
        // by 0x4, so the constructor starts from a full invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x4 alone passes both the 0x6 and the 0x4 checks in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so all three bindings redraw together.
        layoutToolbar.invalidateAll();
        refreshList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either include still has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (refreshList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.mine.vm.GoldListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.mine.vm.GoldListVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets 0x2, so the next pass re-reads both models; it does not set 0x4, so the layout
            // manager factory is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so lifecycle-aware data inside them follows this
        // screen's lifecycle.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        refreshList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRefreshList((com.quavolix.cn.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRefreshList(com.quavolix.cn.databinding.LayoutRefreshListViewBinding LayoutRefreshList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Any change reported by the refresh-list include with property id 0 is
                        // recorded as 0x1; other ids set nothing and return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during the
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.base.model.SimplePageViewModel vmSpv = null;
        com.quavolix.cn.base.model.ToolbarViewModel vmToolbar = null;
        com.quavolix.cn.ui.fragment.mine.vm.GoldListVM vm = mVm;

        // Example: after setVm, dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so both models are
        // read and passed on. 0x2 & 0x4 is zero, so the factory step is skipped. If vm is null,
        // both locals stay null and the includes receive null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // read vm.pageViewModel
                    vmSpv = vm.simplePageViewModel;
                    // read vm.toolbarViewModel
                    vmToolbar = vm.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutToolbar.setViewModel(vmToolbar);
            this.refreshList.setPageViewModel(vmSpv);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.refreshList.setLayoutManagerFactory(me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // The includes are flushed last, so the values just set on them take effect in this same
        // pass.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(refreshList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRefreshList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
