/*
 * Concrete binding for the album list layout. It shows the model's labelItems in a horizontal
 * RecyclerView and forwards the model's toolbar model into an included toolbar binding. Dirty bits
 * track the items list (0x1), the model variable (0x2) and a full invalidate (0x4).
 * executeBindings re-reads the values whose bits are set and applies them. It then runs the
 * included binding in the same pass, so both layouts update together. Invalidation, pending checks
 * and lifecycle ownership are all passed on to the included binding as well.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public class FragmentCategoryAlbumListBindingImpl extends FragmentCategoryAlbumListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots in total; slot 0, the root, includes layout_toolbar, whose binding
        // is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}
            , new int[] {2}
            , new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The container view, found by id, fills slot 3 of the bindings array and becomes
        // containerLayout.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView1;
    @Nullable
    public final com.quavolix.cn.databinding.LayoutToolbarBinding mboundView01;

    public FragmentCategoryAlbumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3, the highest slot read by the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCategoryAlbumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot is used, the items list registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[2];
        // Registering the include as a contained binding ties it to this binding, so it is handled
        // alongside this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 passes every mask in executeBindings (0x7, 0x6 and 0x4). The included
                // toolbar binding is invalidated too, so it redraws in full as well.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work here, even when this
        // binding's own bits are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.common.vm.CategoryAlbumVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.common.vm.CategoryAlbumVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the items, the item binding and the toolbar
            // model from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding so that both observe under one
        // lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1. The list's size decides the RecyclerView's visibility, so a list
     * change must re-run that block.
     */
    private boolean onChangeItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> Items, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.base.model.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelItemsSize = 0;
        androidx.databinding.ObservableList viewModelItems = null;
        int viewModelItemsSizeInt0 = 0;
        int viewModelItemsSizeViewVISIBLEViewGONE = 0;
        com.quavolix.cn.ui.fragment.common.vm.CategoryAlbumVM viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0x7 covers the items bit, the model bit and the invalidate bit, so any of them re-reads
        // the list and the item binding.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.labelItems
                        viewModelItems = viewModel.labelItems;
                        // read viewModel.labelItemBinding
                        viewModelItemBinding = viewModel.labelItemBinding;
                    }
                    updateRegistration(0, viewModelItems);


                    // A null model or null list leaves the size at 0. That makes 0 > 0 false, and
                    // the RecyclerView is set to GONE.
                    if (viewModelItems != null) {
                        // read viewModel.labelItems.size()
                        viewModelItemsSize = viewModelItems.size();
                    }


                // read viewModel.labelItems.size() > 0
                viewModelItemsSizeInt0 = ((viewModelItemsSize) > (0)) ? 1 : 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelItemsSizeInt0 != 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.labelItems.size() > 0 ? View.VISIBLE : View.GONE
                viewModelItemsSizeViewVISIBLEViewGONE = ((viewModelItemsSizeInt0 != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // The toolbar model is not observable here, so it is re-read only when the model is
        // swapped or everything is invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
        }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the toolbar model to the included binding, which schedules its own rebind.
            this.mboundView01.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelItemsSizeViewVISIBLEViewGONE);
            // Only the item binding and the list are supplied; every other adapter argument is
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // The horizontal linear layout manager does not depend on the model. It is applied only on
        // a full invalidate, such as the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear(androidx.recyclerview.widget.RecyclerView.HORIZONTAL, false));
        }
        // Runs the included binding's pending work within this pass, so the toolbar reflects the
        // model it was just given.
        executeBindingsOn(mboundView01);
    }
    // bit set of bindings that still have to be re-evaluated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
