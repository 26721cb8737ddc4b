/*
 * Binds the home fragment: a stateful container, a category RecyclerView, a clickable buy panel,
 * the tab and pager views and an included toolbar, all driven by a HomeVM. Besides the model
 * itself, it observes the toolbar include and three objects inside the model: vm.state, vm.items
 * and vm.loading. Each sits in its own local-field slot, and onFieldChange maps that slot to a
 * dirty bit. executeBindings takes a snapshot of the bits and re-reads only the model values whose
 * inputs changed. It then applies those values to the views and flushes the toolbar include.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolix.cn.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1–4 are views tagged in the layout, 5 is the toolbar include,
        // and 6–8 are the tab container, tab layout and pager, found by id through sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_container, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-slot array. The constructor below passes slots 1 and 3–8 to the
        // superclass and keeps slots 0 and 2 as local fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots: 0 is the toolbar include, 1 is vm.state, 2 is vm.items and 3 is
        // vm.loading, matching the onFieldChange cases and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (com.quavolix.cn.base.view.StatefulLayout) bindings[1]
            , (com.xuexiang.xui.widget.layout.XUIRelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // The views that were mapped by tag have those tags cleared once they are found.
        this.homeStatefulLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.home99BuyLaout.setTag(null);
        this.homeCategoriesRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: each mask in executeBindings (0x32, 0x34, 0x30, 0x38, 0x20)
                // contains 0x20, so this single bit makes the next pass bind everything.
                mDirtyFlags = 0x20L;
        }
        layoutToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's own bits or the toolbar include still have work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 maps to setVm; other ids return false.
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.home.vm.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.home.vm.HomeVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 appears in masks 0x32, 0x34, 0x30 and 0x38, so a new model makes every
            // model-derived value be re-read; only the layout manager step, which needs 0x20, is
            // skipped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar include shares this lifecycle owner.
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when the observable in slot localFieldId reports a change. Each
        // handler accepts only property id 0 and sets one bit. Returning true makes the library
        // schedule a rebind, and returning false drops the event.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((com.quavolix.cn.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVmPvStatefulEntity((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity>) object, fieldId);
            case 2 :
                return onChangeVmPvItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 3 :
                return onChangeVmPvEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(com.quavolix.cn.databinding.LayoutToolbarBinding LayoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPvStatefulEntity(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> VmPvStatefulEntity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPvItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> VmPvItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPvEmpty(androidx.databinding.ObservableBoolean VmPvEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A vm.loading change sets 0x8, which drives the visibility pair in
                        // executeBindings.
                        mDirtyFlags |= 0x8L;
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
            // Snapshot and clear under the lock, so changes that arrive mid-pass are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand vmStatefulCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmChangeCategory = null;
        androidx.databinding.ObservableList vmItems = null;
        int vmShowCategoriesViewsGONEViewsVISIBLE = 0;
        com.quavolix.cn.data.entity.StatefulEntity vmStatefulEntity = null;
        int vmShowCategoriesViewsVISIBLEViewsGONE = 0;
        com.quavolix.cn.base.model.ToolbarViewModel vmToolbar = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        com.quavolix.cn.ui.fragment.home.vm.HomeVM vm = mVm;

        if ((dirtyFlags & 0x3eL) != 0) {


            // Example: vm.state fires, which reaches slot 1 and sets 0x2. Since 0x2 & 0x32 is
            // nonzero, the command and the current StatefulEntity are re-read. The command comes
            // from vm.loadCategoriesCommand and the field from vm.state. With vm null, both stay
            // null and bindStatefulState receives nulls.
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> vmStatefulEntityField = null;

                    if (vm != null) {
                        // read vm.statefulCommand
                        vmStatefulCommand = vm.loadCategoriesCommand;
                        // read vm.statefulEntity
                        vmStatefulEntityField = vm.state;
                    }
                    // Registering on each pass that reads the field keeps the listener on
                    // whichever field object the current model holds. If a new model carries a
                    // different field, the old one stops being observed.
                    updateRegistration(1, vmStatefulEntityField);

                    if (vmStatefulEntityField != null) {
                        // read vm.statefulEntity.get()
                        vmStatefulEntity = vmStatefulEntityField.get();
                    }
            }
            // The item binding and the list are re-read when the list or the model changes;
            // registering vm.items makes list changes arrive as 0x4.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.itemBinding
                        vmItemBinding = vm.itemBinding;
                        // read vm.items
                        vmItems = vm.items;
                    }
                    updateRegistration(2, vmItems);
            }
            // The click command and toolbar model are read from vm.openCategoryCommand and
            // vm.toolbarViewModel. They are not observed, so only a new model or a full refresh
            // re-reads them.
            if ((dirtyFlags & 0x30L) != 0) {
                    if (vm != null) {
                        // read vm.changeCategory
                        vmChangeCategory = vm.openCategoryCommand;
                        // read vm.toolbarViewModel
                        vmToolbar = vm.toolbarViewModel;
                    }
            }
            // Example: vm.loading is set to true, which reaches slot 3 and sets 0x8. get() returns
            // true, so mboundView2 becomes GONE and homeCategoriesRv becomes VISIBLE; false gives
            // the reverse. With vm null, get() is skipped and false is used.
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.databinding.ObservableBoolean vmShowCategories = null;
                    boolean vmShowCategoriesGet = false;

                    if (vm != null) {
                        // read vm.showCategories
                        vmShowCategories = vm.loading;
                    }
                    updateRegistration(3, vmShowCategories);

                    if (vmShowCategories != null) {
                        // read vm.showCategories.get()
                        vmShowCategoriesGet = vmShowCategories.get();
                    }
                    // These bits go into the local copy only and record which side of the
                    // condition was taken; mDirtyFlags is not touched.
                    if(vmShowCategoriesGet) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }

                    // read vm.showCategories.get() ? View.GONE : View.VISIBLE
                    vmShowCategoriesViewsGONEViewsVISIBLE = ((vmShowCategoriesGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.showCategories.get() ? View.VISIBLE : View.GONE
                    vmShowCategoriesViewsVISIBLEViewsGONE = ((vmShowCategoriesGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Apply phase: each block uses the same mask as the read block that produced its values,
        // so nothing is applied unless it was read in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

            com.quavolix.cn.binding.ViewAdapter.bindStatefulState(this.homeStatefulLayout, vmStatefulEntity, vmStatefulCommand);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(vmShowCategoriesViewsGONEViewsVISIBLE);
            this.homeCategoriesRv.setVisibility(vmShowCategoriesViewsVISIBLEViewsGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.home99BuyLaout, vmChangeCategory, false);
            this.layoutToolbar.setViewModel(vmToolbar);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Needs 0x20, so it runs once per invalidateAll. On that pass it comes before the
            // adapter block, so the layout manager is in place when the adapter is set.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.homeCategoriesRv, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linearDisabledSlide());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Hands the item binding and the observable list to the bindingcollectionadapter2
            // RecyclerView adapter helper.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.homeCategoriesRv, vmItemBinding, vmItems, null, null, null, null);
        }
        // The toolbar is flushed after its view model was set above, so the new model shows in
        // this same pass.
        executeBindingsOn(layoutToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbar
        flag 1 (0x2L): vm.statefulEntity
        flag 2 (0x4L): vm.items
        flag 3 (0x8L): vm.showCategories
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.showCategories.get() is false
        flag 7 (0x80L): vm.showCategories.get() is true
        flag 8 (0x100L): vm.showCategories.get() is false
        flag 9 (0x200L): vm.showCategories.get() is true
    flag mapping end*/
}
