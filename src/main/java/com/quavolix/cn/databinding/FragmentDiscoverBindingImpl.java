/*
 * Keeps the discover screen's views in step with a DiscoverVM: a toolbar sub-binding, a
 * pull-to-refresh command, and two lists whose containers show only when the list has items.
 * Setting the view model, or a change to either observed list, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * re-applies only the groups whose mask overlaps them. The two ObservableLists are watched as
 * local fields 0 and 1 through updateRegistration, and their change callbacks arrive at
 * onFieldChange. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and executed along with this binding.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public class FragmentDiscoverBindingImpl extends FragmentDiscoverBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots are mapped in all; slot 0, the root, holds an included layout_toolbar whose
        // binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        // text1 and text2 are found by view id rather than by binding tag and land in slots 8 and
        // 9, which the constructor passes up as the two TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 8);
        sViewsWithIds.put(R.id.text2, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topListLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topRecyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomListLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bottomRecyclerView;
    @Nullable
    public final com.quavolix.cn.databinding.LayoutToolbarBinding toolbarBinding;
    // 0x1: top list, 0x2: bottom list, 0x4: view model, 0x8: everything
    public long mDirtyFlags = -1L;

    public FragmentDiscoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 10 view or binding slots, which the
        // three-argument constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentDiscoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the top-list and bottom-list
        // registrations at indices 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each mapped view's tag is cleared once it has been looked up; the root gets the
        // binding's own tag through setRootTag below.
        this.rootLayout.setTag(null);
        this.topListLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.topListLayout.setTag(null);
        this.topRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.topRecyclerView.setTag(null);
        this.bottomListLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.bottomListLayout.setTag(null);
        this.bottomRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.bottomRecyclerView.setTag(null);
        this.header.setTag(null);
        this.refreshLayout.setTag(null);
        this.toolbarBinding = (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[7];
        // The toolbar binding from slot 7 is tracked as a child binding of this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Starts with a full refresh: the dirty state becomes 0x8, so the first executeBindings
        // runs every group, including the layout managers and header colours that only that bit
        // triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x8 overlaps every mask tested in
                // executeBindings (0xc, 0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated too, so its own bindings are redone on the next
        // pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or the toolbar still has pending bindings; the
            // lock keeps this read consistent with executeBindings clearing the flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is handled, the same id setViewModel reports through
        // notifyPropertyChanged; any other id returns false, and a value that is not a DiscoverVM
        // fails the cast.
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.discover.vm.DiscoverVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.discover.vm.DiscoverVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read every view-model property, because 0x4
            // overlaps masks 0xc, 0xd and 0xe but not the 0x8-only group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        // The rebind is only scheduled here; the views change on the later executeBindings pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateRegistration indices in executeBindings: 0 is the top
        // list, 1 the bottom list, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelBottomList((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTopList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelTopList, int fieldId) {
        // Only fieldId 0 sets 0x1 and returns true; other ids leave the flags alone. Bit 0x1 is
        // tested only by mask 0xd, so just the top-list group reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomList(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> ViewModelBottomList, int fieldId) {
        // Same as the top list but with bit 0x2, which only mask 0xe tests, so just the
        // bottom-list group reruns.
        if (fieldId == 0) {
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
            // Flags are copied and cleared together under the lock, so bits set by a change that
            // arrives mid-pass stay for the next pass instead of being wiped at its end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelTopList = null;
        int viewModelTopListViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelBottomListItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        com.quavolix.cn.base.model.ToolbarViewModel viewModelToolbarViewModel = null;
        int viewModelBottomListViewVISIBLEViewGONE = 0;
        // The view model is read once into a local, so the whole pass works from one instance.
        com.quavolix.cn.ui.fragment.discover.vm.DiscoverVM viewModel = mViewModel;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelBottomList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<me.goldze.mvvmhabit.base.MultiItemViewModel> viewModelTopListItemBinding = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc (view model or full refresh) reloads the refresh command and the toolbar
            // view model, and list changes alone skip it; with a null view model both stay null
            // and are still applied below.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    }
            }
            // Mask 0xd covers a top-list change, a new view model or a full refresh. Example: only
            // the top list changed, so the flags are 0x1, this group runs, and the 0xc, 0xe and
            // 0x8-only groups are skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topList
                        viewModelTopList = viewModel.modelItems;
                        // read viewModel.topListItemBinding
                        viewModelTopListItemBinding = viewModel.modelItemBinding;
                    }
                    // Registers the list just read as observed field 0, so its later changes come
                    // back through onFieldChange; null is passed when there is no view model.
                    updateRegistration(0, viewModelTopList);


                    // read viewModel.topList.size() > 0
                    boolean viewModelTopListNotEmpty = (viewModelTopList != null ? viewModelTopList.size() : 0) > 0;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelTopListNotEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.topList.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelTopListViewVISIBLEViewGONE = viewModelTopListNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0xe covers a bottom-list change, a new view model or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottomList
                        viewModelBottomList = viewModel.albumItems;
                        // read viewModel.bottomListItemBinding
                        viewModelBottomListItemBinding = viewModel.albumItemBinding;
                    }
                    // Field 1 watches the bottom list, matching case 1 in onFieldChange.
                    updateRegistration(1, viewModelBottomList);


                    // read viewModel.bottomList.size() > 0
                    boolean viewModelBottomListNotEmpty = (viewModelBottomList != null ? viewModelBottomList.size() : 0) > 0;
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelBottomListNotEmpty) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.bottomList.size() > 0 ? View.VISIBLE : View.GONE
                    viewModelBottomListViewVISIBLEViewGONE = viewModelBottomListNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished

        if ((dirtyFlags & 0xcL) != 0) {
            // The toolbar gets its view model here, before executeBindingsOn at the end runs the
            // toolbar's own pass.
            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
            com.quavolix.cn.binding.RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // GONE also frees the container's space, so an empty top list takes no room on screen.
            this.topListLayout.setVisibility(viewModelTopListViewVISIBLEViewGONE);
            // The adapter is rebound with the current item binding and list, and the four trailing
            // arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.topRecyclerView, viewModelTopListItemBinding, viewModelTopList, null, null, null, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Layout managers and header colours use no view-model data, so they are set only on a
            // full refresh (bit 0x8), which happens after construction or invalidateAll.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.topRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.bottomRecyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            com.quavolix.cn.binding.RefreshLayoutViewAdapter.bindHeaderColors(this.header, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.bottomListLayout.setVisibility(viewModelBottomListViewVISIBLEViewGONE);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.bottomRecyclerView, viewModelBottomListItemBinding, viewModelBottomList, null, null, null, null);
        }
        // Runs the toolbar's pending bindings after this pass, including the view model just
        // handed to it.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
