/*
 * Concrete binding for fragment_video_wallpaper_main that reflects a VideoWallpaperVM onto the
 * page. The toolbar model goes into the included layout_toolbar, items and itemBinding drive the
 * recycler adapter, the loading flag toggles between the recycler and the content layout, and
 * pageState with reloadCommand drives the stateful wrapper. Three observable fields are registered
 * in slots 0 to 2 (items, loading, pageState), and each change callback ORs one dirty bit;
 * setViewModel raises 0x8 and invalidateAll sets 0x10. executeBindings clears the flags under the
 * lock and re-reads only the view-model parts whose masks intersect the set bits. It re-registers
 * observers for replaced fields, then applies each view update under the same mask.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public class FragmentVideoWallpaperMainBindingImpl extends FragmentVideoWallpaperMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the stateful layout, 2 the content layout, 3 the recycler
        // view, and 4 the toolbar include placed in slot 0. Slots 5 to 7 are the tab container,
        // tab layout and view pager found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_container, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final com.quavolix.cn.databinding.LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;

    public FragmentVideoWallpaperMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentVideoWallpaperMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three updateRegistration slots used in executeBindings.
        super(bindingComponent, root, 3
            , (com.quavolix.cn.base.view.StatefulLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Mapped views that take binding values have their tags cleared; setRootTag later attaches
        // this binding to the root.
        this.statefulLayout.setTag(null);
        this.toolbarBinding = (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, narrowing the all-ones flags to 0x10. That bit alone
        // matches every mask below, so the first pass applies every binding, including the layout
        // manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unapplied change in the included toolbar also counts as pending.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 is handled and routed to setViewModel; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.wallpaper.vm.VideoWallpaperVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.wallpaper.vm.VideoWallpaperVM ViewModel) {
        // Null is accepted. The next pass then unregisters the three observed fields, hides the
        // recycler, shows the content layout, and hands nulls to the stateful layout and the
        // toolbar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the ids passed to updateRegistration: 0 is items, 1 is loading
        // and 2 is pageState.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPageState((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelItems, int fieldId) {
        switch (fieldId) {
            // Any BR._all notice from the items list raises 0x1; other field ids are ignored and
            // return false.
            case com.quavolix.cn.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // A loading change raises 0x2, which re-reads loading and updates both visibilities.
            case com.quavolix.cn.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPageState(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> ViewModelPageState, int fieldId) {
        switch (fieldId) {
            // A pageState change raises 0x4, which re-reads pageState and reloadCommand and
            // rebinds the stateful layout.
            case com.quavolix.cn.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // Snapshots and clears the flags under the lock; bits raised during this pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.ui.fragment.wallpaper.vm.VideoWallpaperVM viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReloadCommand = null;
        boolean viewModelLoadingGetValue = false;
        com.quavolix.cn.base.model.ToolbarViewModel viewModelToolbarViewModel = null;
        com.quavolix.cn.data.entity.StatefulEntity viewModelPageStateGetValue = null;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelItems = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> viewModelPageState = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;

        // 0x1f is the union of bits 0x1 to 0x10, so any real change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 matches an items change, a new view model or an invalidate. The items list
            // and itemBinding are read together because the adapter needs both.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves the slot-0 observer to the current list, so changes to a replaced list
                    // stop raising 0x1; a null list leaves the slot unobserved.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            // Mask 0x1a matches a loading change, a new view model or an invalidate. Example: if
            // only loading changed, dirtyFlags is 0x2; 0x2 & 0x1a is nonzero while 0x2 & 0x19,
            // 0x18 and 0x1c are zero, so only the two visibilities are recomputed.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateRegistration(1, viewModelLoading);


                    // With no view model or no loading field the value stays false, which shows
                    // the content layout and hides the recycler.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGetValue = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                    viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0x1c matches a pageState change, a new view model or an invalidate.
            // reloadCommand is read together with pageState because both go to the stateful
            // layout.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reloadCommand
                        viewModelReloadCommand = viewModel.reloadCommand;
                        // read viewModel.pageState
                        viewModelPageState = viewModel.pageState;
                    }
                    updateRegistration(2, viewModelPageState);


                    if (viewModelPageState != null) {
                        // read viewModel.pageState.get()
                        viewModelPageStateGetValue = viewModelPageState.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives a null state and command when the view model or its pageState is missing.
            com.quavolix.cn.binding.ViewAdapter.bindStatefulState(this.statefulLayout, viewModelPageStateGetValue, viewModelReloadCommand);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The two views always get opposite visibility: loading true shows the recycler and
            // hides the content layout, and false does the reverse.
            this.contentLayout.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Bit 0x10 is set only by invalidateAll, so the layout manager is installed on the
            // first pass and after a full invalidate, not on ordinary changes.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linearDisabledSlide());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the current itemBinding and items; the trailing nulls supply no optional
            // adapter settings.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
        // Applies the toolbar's own pending work after its model was set above.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.pageState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading.get() is false
        flag 6 (0x40L): viewModel.loading.get() is true
        flag 7 (0x80L): viewModel.loading.get() is false
        flag 8 (0x100L): viewModel.loading.get() is true
    flag mapping end*/
}
