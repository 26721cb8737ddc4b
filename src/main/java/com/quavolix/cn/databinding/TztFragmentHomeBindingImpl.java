/*
 * Keeps the home screen in step with its HomeVM through five dirty bits. These are state 0x1,
 * items 0x2, loading 0x4, viewModel 0x8 and invalidate 0x10. Changes to the three observed fields
 * and a new view model set bits and schedule a rebind. executeBindings then tests a separate mask
 * for each group, so the stateful layout, the list visibility and the list adapter are each
 * rebound only when their inputs changed. The layout manager is set only on a full invalidate.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolix.cn.R;

/**
 * Binds a HomeVM (variable 9) to tzt_fragment_home: vm.state and vm.loadCategoriesCommand drive the
 * stateful layout, and the skeleton list shows vm.items while vm.loading is true. The tabs and the
 * pager are looked up by id and filled by TZTHomeFragment.
 */
public class TztFragmentHomeBindingImpl extends TztFragmentHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The tab layout and pager carry no binding expressions. Their ids are mapped to slots 3
        // and 4 so mapBindings finds them by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public TztFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots in all: root 0, stateful layout 1, list 2, and the tabs and pager
        // at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TztFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: state under id 0, items under id 1,
        // loading under id 2.
        super(bindingComponent, root, 3
            , (com.quavolix.cn.base.view.StatefulLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.statefulLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x10 bit is set. It is the one bit included in all four masks below,
                // and the only one that reapplies the layout manager.
                mDirtyFlags = 0x10L;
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
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.home.vm.HomeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.home.vm.HomeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x19, 0x1a and 0x1c masks, so a new view model rebinds the state,
            // the adapter and the visibility. The layout manager is left as is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The local ids passed to updateRegistration in executeBindings choose the handler
                // here: 0 state, 1 items, 2 loading.
                return onChangeViewModelState((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelItems, int fieldId) {
        // A list listener reports its changes with fieldId 0. A change to items therefore sets
        // 0x2, which reapplies the adapter with the same item binding and list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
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
        com.quavolix.cn.ui.fragment.home.vm.HomeVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoadCategoriesCommand = null;
        com.quavolix.cn.data.entity.StatefulEntity viewModelStateGet = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // 0x1f covers all five bits, so any pending change enters this block; the inner masks then
        // narrow what is re-read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is state, viewModel and invalidate. loadCategoriesCommand is read with state
            // because both go to bindStatefulState together.
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> viewModelState = null;

                    if (viewModel != null) {
                        // read viewModel.loadCategoriesCommand
                        viewModelLoadCategoriesCommand = viewModel.loadCategoriesCommand;
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    updateRegistration(0, viewModelState);

                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState.get();
                    }
            }
            // 0x1a is items, viewModel and invalidate. The item binding and the list are read as a
            // pair because setAdapter takes both.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    updateRegistration(1, viewModelItems);
            }
            // 0x1c is loading, viewModel and invalidate. With a null viewModel or loading field,
            // the value stays false and the list is hidden.
            if ((dirtyFlags & 0x1cL) != 0) {
                    androidx.databinding.ObservableBoolean viewModelLoading = null;
                    boolean viewModelLoadingGet = false;

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(2, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }

                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, state.set() alone gives 0x1. 0x1 & 0x19 is nonzero, so the stateful
            // layout is rebound. 0x1 & 0x1c and 0x1 & 0x1a are 0, so the visibility and the
            // adapter are left untouched.
            com.quavolix.cn.binding.ViewAdapter.bindStatefulState(this.statefulLayout, viewModelStateGet, viewModelLoadCategoriesCommand);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The list is VISIBLE only while loading is true, and GONE otherwise.
            this.recyclerView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // This is reached only through invalidateAll, which sets 0x10. Field or view model changes
        // never reset the layout manager.
        if ((dirtyFlags & 0x10L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linearDisabledSlide());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The four trailing nulls are passed to setAdapter unchanged. It receives the item
            // binding and list read under the 0x1a mask, or nulls when viewModel is null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
