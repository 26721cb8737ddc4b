/*
 * Binds the fragment_forum_main layout to a ForumMainVM: it shows either the list or a sibling
 * panel, feeds the model's item list into the RecyclerView adapter, and hands the model's state
 * and refresh command to the StatefulLayout. It also passes the model's toolbar model to the
 * included toolbar. Three observables on the model are watched as local fields 0 to 2. Their
 * changes, a new model and full invalidation each set one bit in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, re-reads only the members whose mask a set bit hits,
 * re-registers the observables it reads, updates only the affected views, then runs the toolbar
 * binding.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;

public class FragmentForumMainBindingImpl extends FragmentForumMainBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has eight slots: 0 is the root, 1 the StatefulLayout, 2 the panel, 3 the
        // RecyclerView, 4 the toolbar include inside slot 0, and 5 to 7 the views found by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // Views listed here are located by resource id instead of binding tag; they are exposed as
        // fields but receive no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_container, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout panelLayout;
    @Nullable
    public final com.quavolix.cn.databinding.LayoutToolbarBinding toolbarBinding;

    public FragmentForumMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentForumMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the item list, 1 the visibility flag and 2 the state field,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.quavolix.cn.base.view.StatefulLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.statefulLayout.setTag(null);
        this.toolbarBinding = (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.panelLayout = (android.widget.RelativeLayout) bindings[2];
        this.panelLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask that executeBindings tests, so one full pass redoes
                // all views, including the layout manager that only this bit installs.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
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
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is accepted; other ids return false.
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.forum.vm.ForumMainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.forum.vm.ForumMainVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x1c, 0x19, 0x18 and 0x1a, so a new model refreshes every
            // bound member but not the layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observable registered through updateRegistration reports here by its local id. The
        // matching handler sets that id's bit only for field id 0; any other field id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeListItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeListVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmEntityState((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ListItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListVisible(androidx.databinding.ObservableBoolean ListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEntityState(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> VmEntityState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand vmRefreshCommand = null;
        com.quavolix.cn.base.model.ToolbarViewModel vmToolbarViewModel = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> vmListItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding vmItemBinding = null;
        androidx.databinding.ObservableBoolean vmListVisible = null;
        com.quavolix.cn.data.entity.StatefulEntity vmEntityState = null;
        int vmListVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmListVisible = false;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagerFactoryInLinearDisabledSlide = null;
        com.quavolix.cn.ui.fragment.forum.vm.ForumMainVM vm = mVm;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> vmEntityVmState = null;

        // 0x1f is the union of the five bits; when none is set nothing is read, and only the
        // toolbar's pending work runs.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x1c covers the state field, the model and full invalidation, which are the
                // inputs of the StatefulLayout binding.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (vm != null) {
                            // read vm.refreshCommand
                            vmRefreshCommand = vm.refreshCommand;
                            // read vm.entityState
                            vmEntityVmState = vm.state;
                        }
                        // Re-registers local field 2 on the state field just read, dropping any
                        // listener on an earlier one; with a null model this only unregisters.
                        updateRegistration(2, vmEntityVmState);

                        if (vmEntityVmState != null) {
                            // read vm.entityState.get()
                            vmEntityState = vmEntityVmState.get();
                        }
                }
                // Mask 0x19 covers the item list, the model and full invalidation; the item
                // binding and the list are read together because the adapter takes both.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (vm != null) {
                            // read vm.listItems
                            vmListItems = vm.items;
                            // read vm.itemBinding
                            vmItemBinding = vm.itemBinding;
                        }
                        updateRegistration(0, vmListItems);
                }
                if ((dirtyFlags & 0x18L) != 0) {

                        if (vm != null) {
                            // read vm.toolbarViewModel
                            vmToolbarViewModel = vm.toolbarViewModel;
                        }
                }
                // Mask 0x1a covers the visibility flag, the model and full invalidation; a null
                // model or null flag leaves the unboxed value false.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.listVisible
                            vmListVisible = vm.visible;
                        }
                        updateRegistration(1, vmListVisible);

                        if (vmListVisible != null) {
                            // read vm.listVisible.get()
                            androidxDatabindingViewDataBindingSafeUnboxVmListVisible = vmListVisible.get();
                        }
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxVmListVisible) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read vm.listVisible.get() ? View.VISIBLE : View.GONE
                        vmListVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmListVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The state and the refresh command are both passed even when only the state changed,
            // since they share one mask.
            com.quavolix.cn.binding.ViewAdapter.bindStatefulState(this.statefulLayout, vmEntityState, vmRefreshCommand);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbarBinding.setViewModel(vmToolbarViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The panel's visibility is the inverse of the list's, so exactly one of the two is
            // shown.
            this.panelLayout.setVisibility(((androidxDatabindingViewDataBindingSafeUnboxVmListVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            this.recyclerView.setVisibility(vmListVisibleViewVISIBLEViewGONE);
        }
        // The layout manager factory is created and applied only on full invalidation, never on a
        // model or observable change.
        if ((dirtyFlags & 0x10L) != 0) {
                // read me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linearDisabledSlide()
                layoutManagerFactoryInLinearDisabledSlide = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linearDisabledSlide();

                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, layoutManagerFactoryInLinearDisabledSlide);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Example: if only the item list changed (0x1), this runs, and the views under
                // masks 0x1c, 0x18 and 0x1a are left untouched.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, vmItemBinding, vmListItems, null, null, null, null);
        }
        // The toolbar binding runs last, so the view model set above is applied in this same pass.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.listItems
        flag 1 (0x2L): vm.listVisible
        flag 2 (0x4L): vm.entityState
        flag 3 (0x8L): vm
        flag 4 (0x10L): invalidate all
        flags 5-8 (0x20L-0x100L): set from vm.listVisible
    flag mapping end*/
}
