/*
 * Drives the download list screen from a DownloadListVM. The item list's size switches between the
 * recycler view with its footer and an empty-state nested scroll view, a page-state value is
 * pushed into the stateful layout, and a refresh command goes to the refresh layout. The
 * page-state field and the item list are watched as local fields 0 and 1; their changes and
 * setViewModel set bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears
 * those bits under the lock, then re-applies only the groups whose masks they overlap. A full
 * refresh (0x8) also installs a two-column staggered grid and the header colours.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public class FragmentDownloadVideoListBindingImpl extends FragmentDownloadVideoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views found only by id, every one of the 7 slots is
        // found through binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter footer;
    // 0x1: page state, 0x2: items, 0x4: view model, 0x8: everything
    public long mDirtyFlags = -1L;

    public FragmentDownloadVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots; the other constructor casts slot 0 to the root layout, slot 6
        // to the footer, and the rest to the views declared in the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentDownloadVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: the page state at index 0 and the items at index 1.
        super(bindingComponent, root, 2
            , (com.quavolix.cn.base.view.StatefulLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footer = (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[6];
        this.footer.setTag(null);
        this.nestedScrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.header.setTag(null);
        this.refreshLayout.setTag(null);
        this.statefulLayout.setTag(null);
        setRootTag(root);
        // Initial full refresh: the dirty state ends at 0x8, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 overlaps all masks tested in executeBindings (0xc, 0xd, 0xe and 0x8), so a
                // plain assignment schedules everything.
                mDirtyFlags = 0x8L;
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
        // Variable id 9 is the only one accepted, the same id setViewModel passes to
        // notifyPropertyChanged; other ids return false.
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.mine.vm.DownloadListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.mine.vm.DownloadListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 overlaps masks 0xc, 0xd and 0xe, so the items, the page state and the download
            // command are all re-read.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the page-state ObservableField and index 1 the item list, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> ViewModelEntity, int fieldId) {
        // Only fieldId 0 counts. The resulting 0x1 is tested only by mask 0xd, so just the
        // stateful layout is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            // 0x2 is tested only by mask 0xe, so an item change touches only the list-related
            // views and the adapter.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together under the lock, so bits set by a change during the
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.data.entity.StatefulEntity viewModelEntity = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        int viewModelItemsViewVISIBLEViewGONE = 0;
        int viewModelItemsViewGONE = 0;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDownloadCommand = null;
        com.quavolix.cn.ui.fragment.mine.vm.DownloadListVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> viewModelPageState = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xe runs on an item change, a new view model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                    }
                    // Watches the list just read as field 1; with no view model, null is
                    // registered.
                    updateRegistration(1, viewModelItems);


                    // read viewModel.items.size() > 0
                    boolean viewModelItemsNotEmpty = (viewModelItems != null ? viewModelItems.size() : 0) > 0;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelItemsNotEmpty) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.items.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelItemsViewVISIBLEViewGONE = viewModelItemsNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.items.size() > 0 ? View.GONE : View.VISIBLE
                    viewModelItemsViewGONE = viewModelItemsNotEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // Mask 0xd runs on a page-state change, a new view model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageState
                        viewModelPageState = viewModel.pageState;
                    }
                    // Registers the current page-state field as observed field 0, so set calls on
                    // it come back through onFieldChange.
                    updateRegistration(0, viewModelPageState);

                    // With no view model or no field, the entity stays null, and null is what
                    // bindStatefulState receives below.
                    if (viewModelPageState != null) {
                        // read viewModel.pageState.get()
                        viewModelEntity = viewModelPageState.get();
                    }
            }
            // Mask 0xc: the download command depends only on the view model, so item and
            // page-state changes skip it.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downloadCommand
                        viewModelDownloadCommand = viewModel.downloadCommand;
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0xeL) != 0) {
            this.footer.setVisibility(viewModelItemsViewVISIBLEViewGONE);
            this.nestedScrollView.setVisibility(viewModelItemsViewGONE);
            this.recyclerView.setVisibility(viewModelItemsViewVISIBLEViewGONE);
            // The adapter gets the current item binding and list, and the four trailing arguments
            // are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.quavolix.cn.binding.ViewAdapter.bindStatefulState(this.statefulLayout, viewModelEntity, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.quavolix.cn.binding.RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, viewModelDownloadCommand, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full refresh, because the two-column vertical grid and the header
            // colours use no view-model data.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.staggeredGrid(2, androidx.recyclerview.widget.OrientationHelper.VERTICAL));
            com.quavolix.cn.binding.RefreshLayoutViewAdapter.bindHeaderColors(this.header, R.color.colorAccent, R.color.white);
        }
    }
}
