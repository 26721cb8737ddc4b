/*
 * Implements the floor screen binding, which connects a FloorVM's paged list model to a
 * pull-to-refresh list and its footer. It also binds the reply command to a click on the inner
 * ConstraintLayout and applies a layout manager chosen from the factory variable. The two setters
 * and changes to the observed item list set bits in mDirtyFlags (0x2 factory, 0x4 view model, 0x1
 * items, 0x8 full invalidation) and request a rebind. executeBindings takes and clears those bits
 * and reruns only the groups whose mask matches. The list and footer are shown only while the list
 * holds at least one item.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.base.view.theme.TintImageView;
import com.quavolix.cn.base.view.theme.TintToolbar;
import com.quavolix.cn.binding.RefreshLayoutViewAdapter;
import com.quavolix.cn.ui.fragment.forum.vm.FloorVM;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FragmentFloorBindingImpl extends FragmentFloorBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar and reply bar icon are found by id rather than by tag and land in slots 6
        // and 7; this binding sets no values on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.floor_reply_bar_icon, 7);
    }
    @NonNull
    public final LinearLayout rootLayout3;
    @NonNull
    public final ClassicsFooter footer;
    public long mDirtyFlags = -1;

    public FragmentFloorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: root LinearLayout 0, refresh layout 1, header 2, list 3, footer 4, inner
        // ConstraintLayout 5, toolbar 6, icon 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentFloorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[5]
            , (TintImageView) bindings[7]
            , (RecyclerView) bindings[3]
            , (MaterialHeader) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (TintToolbar) bindings[6]
            );
        // Clears the tags that were used to locate the bound views; the toolbar and icon were
        // found by id and are left alone.
        this.rootLayout.setTag(null);
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.footer = (ClassicsFooter) bindings[4];
        this.footer.setTag(null);
        this.recyclerView.setTag(null);
        this.materialHeader.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches every mask tested in executeBindings (0xa, 0xd, 0xc and 0x8),
                // so a full pass follows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so pending work is only this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 and 9 are the binding ids of the layout manager factory and the view model
        if (3 == variableId) {
            setLayoutManagerFactory((LayoutManagers.LayoutManagerFactory) variable);
        }
        else if (9 == variableId) {
            setFloorVM((FloorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutManagerFactory(@Nullable LayoutManagers.LayoutManagerFactory LayoutManagerFactory) {
        this.layoutManagerFactory = LayoutManagerFactory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setFloorVM(@Nullable FloorVM FloorVM) {
        this.floorVM = FloorVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSimplePageViewModelItems((ObservableList) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 tracks the page model's item list; list changes arrive with fieldId 0 and set 0x1, so
     * visibility and the adapter are refreshed.
     */
    private boolean onChangeSimplePageViewModelItems(ObservableList SimplePageViewModelItems, int fieldId) {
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
            // Taken and cleared under the lock, so bits set during the pass go to the next one.
            mDirtyFlags = 0;
        }
        ObservableList simplePageViewModelItems = null;
        BindingCommand floorVMReplyCommand = null;
        boolean hasLayoutManagerFactory = false;
        FloorVM floorVM = this.floorVM;
        LayoutManagers.LayoutManagerFactory layoutManagerFactory = this.layoutManagerFactory;
        BindingCommand floorVMSimplePageViewModelRefreshCommand = null;
        BindingCommand floorVMSimplePageViewModelLoadMoreCommand = null;
        SimplePageViewModel floorVMSimplePageViewModel = null;
        ItemBinding floorVMSimplePageViewModelItemBinding = null;
        boolean hasItems = false;
        int listVisibility = 0;

        if ((dirtyFlags & 0xaL) != 0) {
                hasLayoutManagerFactory = layoutManagerFactory != null;
            if((dirtyFlags & 0xaL) != 0) {
                if(hasLayoutManagerFactory) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // The page model is re-read for any of 0x1, 0x4 or 0x8, because the item list
                // hangs off it.
                if (floorVM != null) {
                    floorVMSimplePageViewModel = floorVM.simplePageViewModel;
                }

                // Refresh and load-more commands are read only when the view model changed or on
                // full invalidation; an items-only change leaves the refresh layout's commands as
                // they were.
                if ((dirtyFlags & 0xcL) != 0 && floorVMSimplePageViewModel != null) {
                    floorVMSimplePageViewModelRefreshCommand = floorVMSimplePageViewModel.refreshCommand;
                    floorVMSimplePageViewModelLoadMoreCommand = floorVMSimplePageViewModel.loadMoreCommand;
                }

                if (floorVMSimplePageViewModel != null) {
                    simplePageViewModelItems = floorVMSimplePageViewModel.items;
                    floorVMSimplePageViewModelItemBinding = floorVMSimplePageViewModel.itemBinding;
                }

                // Moves the slot 0 listener to the current list on each pass; when the model or
                // list is null, the old listener is dropped.
                updateRegistration(0, simplePageViewModelItems);

                // A null list counts as size 0; for example, 0 items gives hasItems false and
                // listVisibility GONE, while 3 items gives VISIBLE.
                hasItems = (simplePageViewModelItems != null ? simplePageViewModelItems.size() : 0) > 0;
            if((dirtyFlags & 0xdL) != 0) {
                if(hasItems) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                listVisibility = hasItems ? View.VISIBLE : View.GONE;

                if ((dirtyFlags & 0xcL) != 0 && floorVM != null) {
                    floorVMReplyCommand = floorVM.replyCommand;
                }
        }
        // Without a factory the list falls back to a linear layout manager
        if ((dirtyFlags & 0xaL) != 0) {
            if (!hasLayoutManagerFactory) {
                layoutManagerFactory = LayoutManagers.linear();
            }
        } else {
            // Outside a 0xa pass the factory is not applied, so the local is cleared.
            layoutManagerFactory = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Clicks on the inner ConstraintLayout run the reply command; when the view model is
            // null, a null command is passed on.
            ViewAdapter.onClickCommand(this.rootLayout, floorVMReplyCommand, false);
            RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, floorVMSimplePageViewModelRefreshCommand, floorVMSimplePageViewModelLoadMoreCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.footer.setVisibility(listVisibility);
            this.recyclerView.setVisibility(listVisibility);
            // Whenever the items or the view model change, the list is handed the current item
            // binding and list, and the footer follows the same visibility.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, floorVMSimplePageViewModelItemBinding, simplePageViewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, layoutManagerFactory);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The header colors are constants, so they are set only on full invalidation.
            RefreshLayoutViewAdapter.bindHeaderColors(this.materialHeader, R.color.colorAccent, R.color.white);
        }
    }
}
