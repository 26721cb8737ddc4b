/*
 * Drives a refresh list from a SimplePageViewModel and an optional layout manager factory by
 * tracking what changed in bit flags. Setting a variable or receiving a change from the watched
 * items list or loadState field only sets a bit and requests a rebind. executeBindings then
 * applies just the sections whose mask overlaps the pending bits: commands, list visibility and
 * adapter, stateful state, layout manager, and header colors. The items list and loadState field
 * are observed in slots 0 and 1, re-registered on each relevant pass so that the current model's
 * objects are the ones being watched.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.binding.RefreshLayoutViewAdapter;
import com.quavolix.cn.binding.ViewAdapter;
import com.quavolix.cn.data.entity.StatefulEntity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LayoutRefreshListViewBindingImpl extends LayoutRefreshListViewBinding {

    /**
     * Neither table is used: mapBindings gets no included layouts and no id-only views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.footer.ClassicsFooter footer;

    public LayoutRefreshListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Gathers seven views whose array positions the next constructor casts to fixed types, so
        // the positions must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutRefreshListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are declared, which are used by updateRegistration(0, items) and
        // updateRegistration(1, loadState).
        super(bindingComponent, root, 2
            , (com.quavolix.cn.base.view.StatefulLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Each looked-up view has its tag cleared before the root is tagged with this binding.
        this.statefulLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footer = (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[6];
        this.footer.setTag(null);
        this.nestedScrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.materialHeader.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Requests the initial complete bind, and the field's all-ones start value is replaced by
        // 0x10.
        invalidateAll();
    }

    /**
     * mDirtyFlags is only read or written while holding this object's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 overlaps every mask below, so a full invalidation refreshes everything,
                // including the header colors that nothing else triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any change bit remains unapplied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 6 sets the page model and id 3 the factory, matching the ids each setter notifies. Other
     * ids return false without effect, and a mistyped value throws on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setPageViewModel((com.quavolix.cn.base.model.SimplePageViewModel) variable);
        }
        else if (3 == variableId) {
            setLayoutManagerFactory((me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4. Example: on its own this yields 0x4, so masks 0x14, 0x15 and 0x16 fire while
     * 0x18 and 0x10 stay idle, and the layout manager and header colors are not reapplied.
     */
    @Override
    public void setPageViewModel(@Nullable com.quavolix.cn.base.model.SimplePageViewModel PageViewModel) {
        this.mPageViewModel = PageViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is tested only by the 0x18 sections, so only the layout manager is recomputed.
     */
    @Override
    public void setLayoutManagerFactory(@Nullable me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory LayoutManagerFactory) {
        this.mLayoutManagerFactory = LayoutManagerFactory;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Slot 0 is the items list and slot 1 is the loadState field, and any other slot is ignored
     * with false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageViewModelItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangePageViewModelLoadState((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x2, which refreshes only the stateful layout, and other field ids are
     * not treated as changes.
     */
    private boolean onChangePageViewModelLoadState(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> PageViewModelLoadState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1, which affects only visibility and the adapter.
     */
    private boolean onChangePageViewModelItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> PageViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads its variables once into locals so a setter call during the pass does not change values
     * mid-way, and that call leaves its own bit for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-then-clear is atomic, so no bit set by another thread is dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimplePageViewModel pageViewModel = mPageViewModel;
        LayoutManagers.LayoutManagerFactory layoutManagerFactory = mLayoutManagerFactory;
        BindingCommand refreshCommand = null;
        BindingCommand loadMoreCommand = null;
        ItemBinding pageViewModelItemBinding = null;
        ObservableList<MultiItemViewModel> pageViewModelItems = null;
        ObservableField<StatefulEntity> pageViewModelLoadState = null;
        StatefulEntity pageViewModelLoadStateGet = null;
        int pageViewModelItemsSize = 0;
        boolean pageViewModelItemsSize0 = false;
        // visibility of the footer and the list
        int listVisibility = 0;
        // visibility of the empty view
        int emptyVisibility = 0;
        boolean layoutManagerFactoryNotNull = false;

        // Skips all model reads unless bit 0x1, 0x2, 0x4 or 0x10 is pending.
        if ((dirtyFlags & 0x17L) != 0) {


            // Refresh and load-more commands come from the model and remain null without one.
            if ((dirtyFlags & 0x14L) != 0) {
                    if (pageViewModel != null) {
                        // read PageViewModel.refreshCommand
                        refreshCommand = pageViewModel.refreshCommand;
                        // read PageViewModel.loadMoreCommand
                        loadMoreCommand = pageViewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (pageViewModel != null) {
                        // read PageViewModel.itemBinding
                        pageViewModelItemBinding = pageViewModel.itemBinding;
                        // read PageViewModel.items
                        pageViewModelItems = pageViewModel.items;
                    }
                    // Watches whichever list the model holds now. A null list is taken as size 0.
                    // Example: 5 items give size 5 > 0, so list and footer become VISIBLE and the
                    // empty scroll view GONE, and 0 items flip both.
                    updateRegistration(0, pageViewModelItems);


                    // read PageViewModel.items.size()
                    pageViewModelItemsSize = pageViewModelItems != null ? pageViewModelItems.size() : 0;
                    // read PageViewModel.items.size() > 0
                    pageViewModelItemsSize0 = (pageViewModelItemsSize) > (0);
                if((dirtyFlags & 0x15L) != 0) {
                    if(pageViewModelItemsSize0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read PageViewModel.items.size() > 0 ? View.VISIBLE : View.GONE
                    listVisibility = pageViewModelItemsSize0 ? View.VISIBLE : View.GONE;
                    // read PageViewModel.items.size() > 0 ? View.GONE : View.VISIBLE
                    emptyVisibility = pageViewModelItemsSize0 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (pageViewModel != null) {
                        // read PageViewModel.loadState
                        pageViewModelLoadState = pageViewModel.loadState;
                    }
                    // The state handed to the stateful layout stays null if either the model or
                    // its loadState field is null.
                    updateRegistration(1, pageViewModelLoadState);

                    if (pageViewModelLoadState != null) {
                        // read PageViewModel.loadState.get()
                        pageViewModelLoadStateGet = pageViewModelLoadState.get();
                    }
            }
        }
        // Runs for a new factory (0x8) or a full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
                layoutManagerFactoryNotNull = layoutManagerFactory != null;
            if((dirtyFlags & 0x18L) != 0) {
                if(layoutManagerFactoryNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // fall back to a linear layout when no factory is set
                if (!layoutManagerFactoryNotNull) {
                    // A null factory falls back to LayoutManagers.linear(), so the RecyclerView
                    // always receives a non-null factory here.
                    layoutManagerFactory = LayoutManagers.linear();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // A model swap, a loadState change or a full invalidation rebinds the stateful
                // layout with the value read above.
                ViewAdapter.bindStatefulState(this.statefulLayout, pageViewModelLoadStateGet, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The footer follows the list's visibility and the empty scroll view takes the
            // opposite one. The adapter is then re-applied with the current item binding and
            // items.
            this.footer.setVisibility(listVisibility);
            this.nestedScrollView.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(listVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, pageViewModelItemBinding, pageViewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, layoutManagerFactory);
        }
        // The header colors come from constant resources, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
                RefreshLayoutViewAdapter.bindHeaderColors(this.materialHeader, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Both commands are passed on together whenever the model or a full invalidation
                // is pending, and null commands are passed as they are.
                RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, refreshCommand, loadMoreCommand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
