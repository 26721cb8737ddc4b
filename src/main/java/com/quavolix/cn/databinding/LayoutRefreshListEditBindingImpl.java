/*
 * Binds a refresh-and-list layout to a SimplePageViewEditModel and an optional layout manager
 * factory. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, and pushes only the affected
 * values into the views. The model's items list and loadState field are watched through
 * registration slots 0 and 1, and their changes come back through onFieldChange. The item count
 * decides whether the list and footer or the empty scroll view is shown, and a missing factory
 * falls back to a linear layout manager.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewEditModel;
import com.quavolix.cn.binding.RefreshLayoutViewAdapter;
import com.quavolix.cn.binding.ViewAdapter;
import com.quavolix.cn.data.entity.StatefulEntity;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LayoutRefreshListEditBindingImpl extends LayoutRefreshListEditBinding {

    /**
     * Both tables are null, so mapBindings maps no included layouts and no extra id-only views.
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

    public LayoutRefreshListEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the seven bound views into an array, and the next constructor relies on each
        // index holding the view type it casts to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutRefreshListEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching registration slots 0 (items) and
        // 1 (loadState) used in executeBindings.
        super(bindingComponent, root, 2
            , (com.quavolix.cn.base.view.StatefulLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // Tags on the looked-up views are cleared, and then the root is tagged with this binding
        // through setRootTag.
        this.statefulLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footer = (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[6];
        this.footer.setTag(null);
        this.nestedScrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.header.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, replacing the all-ones starting value of mDirtyFlags with
        // just 0x10.
        invalidateAll();
    }

    /**
     * Every access to mDirtyFlags in this class happens under this object's lock, and this is the
     * only place that resets it to a fixed mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings, so every section runs,
                // and because 0x10 alone gates the header colors, they are applied only on a full
                // invalidation.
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

    /**
     * Routes an id to its setter: 6 goes to the page model and 3 to the factory, the same ids the
     * setters pass to notifyPropertyChanged. Any other id is ignored and reported as false, and a
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setPageViewEditModel((com.quavolix.cn.base.model.SimplePageViewEditModel) variable);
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
     * Stores the model and sets bit 0x4. Example: after this call alone dirtyFlags is 0x4, which
     * matches masks 0x14, 0x15 and 0x16 but not 0x18 or 0x10, so commands, items and load state
     * are re-read while the layout manager and header are left alone.
     */
    @Override
    public void setPageViewEditModel(@Nullable com.quavolix.cn.base.model.SimplePageViewEditModel PageViewEditModel) {
        this.pageViewEditModel = PageViewEditModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which only the 0x18 sections test, so a new factory re-applies the layout
     * manager without touching list data.
     */
    @Override
    public void setLayoutManagerFactory(@Nullable me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory LayoutManagerFactory) {
        this.layoutManagerFactory = LayoutManagerFactory;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Dispatches a change by registration slot: 0 is the items list and 1 is the loadState field,
     * both registered in executeBindings. Unknown slots return false and request no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePageViewEditModelItems((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 1 :
                return onChangePageViewEditModelLoadState((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. It sets bit 0x1, so the next pass recomputes visibility and
     * re-applies the adapter and nothing else.
     */
    private boolean onChangePageViewEditModelItems(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> PageViewEditModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * On fieldId 0 this sets bit 0x2, which re-reads loadState.get() and rebinds only the stateful
     * layout.
     */
    private boolean onChangePageViewEditModelLoadState(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> PageViewEditModelLoadState, int fieldId) {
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
        // The snapshot is taken and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimplePageViewEditModel pageViewEditModel = this.pageViewEditModel;
        LayoutManagers.LayoutManagerFactory layoutManagerFactory = this.layoutManagerFactory;
        BindingCommand refreshCommand = null;
        BindingCommand loadMoreCommand = null;
        ItemBinding pageViewEditModelItemBinding = null;
        ObservableList<MultiItemViewModel> pageViewEditModelItems = null;
        ObservableField<StatefulEntity> pageViewEditModelLoadState = null;
        StatefulEntity pageViewEditModelLoadStateGet = null;
        int pageViewEditModelItemsSize = 0;
        boolean pageViewEditModelItemsSize0 = false;
        // visibility of the footer and the list
        int listVisibility = 0;
        // visibility of the empty view
        int emptyVisibility = 0;
        boolean layoutManagerFactoryNotNull = false;

        // 0x17 combines items (0x1), load state (0x2), model (0x4) and full invalidation (0x10),
        // and every model-derived value is read inside this block.
        if ((dirtyFlags & 0x17L) != 0) {


            // With no model both commands stay null, and they are still passed on to the refresh
            // layout.
            if ((dirtyFlags & 0x14L) != 0) {
                    if (pageViewEditModel != null) {
                        // read PageViewEditModel.refreshCommand
                        refreshCommand = pageViewEditModel.refreshCommand;
                        // read PageViewEditModel.loadMoreCommand
                        loadMoreCommand = pageViewEditModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    if (pageViewEditModel != null) {
                        // read PageViewEditModel.itemBinding
                        pageViewEditModelItemBinding = pageViewEditModel.itemBinding;
                        // read PageViewEditModel.items
                        pageViewEditModelItems = pageViewEditModel.items;
                    }
                    // Slot 0 is re-registered on the list read now, so after a model swap the new
                    // list is observed. A null list counts as size 0. Example: 3 items give size
                    // 3, so list and footer become VISIBLE and the empty scroll view GONE, and an
                    // empty or missing list gives the reverse.
                    updateRegistration(0, pageViewEditModelItems);


                    // read PageViewEditModel.items.size()
                    pageViewEditModelItemsSize = pageViewEditModelItems != null ? pageViewEditModelItems.size() : 0;
                    // read PageViewEditModel.items.size() > 0
                    pageViewEditModelItemsSize0 = (pageViewEditModelItemsSize) > (0);
                if((dirtyFlags & 0x15L) != 0) {
                    if(pageViewEditModelItemsSize0) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read PageViewEditModel.items.size() > 0 ? View.VISIBLE : View.GONE
                    listVisibility = pageViewEditModelItemsSize0 ? View.VISIBLE : View.GONE;
                    // read PageViewEditModel.items.size() > 0 ? View.GONE : View.VISIBLE
                    emptyVisibility = pageViewEditModelItemsSize0 ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x16L) != 0) {


                    if (pageViewEditModel != null) {
                        // read PageViewEditModel.loadState
                        pageViewEditModelLoadState = pageViewEditModel.loadState;
                    }
                    // Slot 1 follows the model's current loadState field, and the value passed on
                    // is null when the model or the field is null.
                    updateRegistration(1, pageViewEditModelLoadState);

                    if (pageViewEditModelLoadState != null) {
                        // read PageViewEditModel.loadState.get()
                        pageViewEditModelLoadStateGet = pageViewEditModelLoadState.get();
                    }
            }
        }
        // 0x18 is the factory bit 0x8 plus full invalidation 0x10.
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
                    // Example: on the first bind with no factory set, layoutManagerFactory is
                    // null, so LayoutManagers.linear() is applied.
                    layoutManagerFactory = LayoutManagers.linear();
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
                // Runs on a model change, a loadState change or a full invalidation, and the state
                // passed may be null.
                ViewAdapter.bindStatefulState(this.statefulLayout, pageViewEditModelLoadStateGet, null);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Footer and list share one visibility that is opposite to the empty scroll view, so
            // exactly one of them shows. The adapter is re-applied with the current item binding
            // and list.
            this.footer.setVisibility(listVisibility);
            this.nestedScrollView.setVisibility(emptyVisibility);
            this.recyclerView.setVisibility(listVisibility);
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, pageViewEditModelItemBinding, pageViewEditModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, layoutManagerFactory);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // The colors are fixed resources that depend on no variable, so only 0x10 triggers
                // them.
                RefreshLayoutViewAdapter.bindHeaderColors(this.header, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Both commands are rebound together on any model change, even when one or both
                // are null.
                RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, refreshCommand, loadMoreCommand);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
