/*
 * Keeps the picture list screen in step with three variables: a page view model, a layout manager
 * factory and a picture list view model. The page view model supplies the list items and item
 * binding, the refresh and load-more commands, and a load state. The view model supplies an
 * overlay's visibility and a follow command for a clickable text. Setters and the three tracked
 * observables (slots 0 to 2) each OR one bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, re-reads only the inputs whose masks match, then
 * updates the matching views; because 0x40 is in every mask, invalidateAll refreshes everything.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class LayoutPictureListBindingImpl extends LayoutPictureListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recyclerView2 has no tag for the lookup, so it is found by id and placed at slot 9. It
        // receives no bindings below.
        sViewsWithIds.put(R.id.recyclerView2, 9);
    }
    @NonNull
    public final android.widget.RelativeLayout visibilityLayout;
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaTextView clickableText;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public LayoutPictureListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9, with slot 9 coming from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutPictureListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved: 0 for viewModel.loadingVisibility, 1 for
        // pageViewModel.items and 2 for pageViewModel.loadState. The base class receives footer,
        // statefulLayout, nestedScrollView, recyclerView, recyclerView2, header and refreshLayout
        // in that order.
        super(bindingComponent, root, 3
            , (com.scwang.smartrefresh.layout.footer.ClassicsFooter) bindings[8]
            , (com.quavolix.cn.base.view.StatefulLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.footer.setTag(null);
        this.statefulLayout.setTag(null);
        // Views with no field in the base class are kept here: the root at index 0, the overlay at
        // 6 and the clickable text at 7.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visibilityLayout = (android.widget.RelativeLayout) bindings[6];
        this.visibilityLayout.setTag(null);
        this.clickableText = (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[7];
        this.clickableText.setTag(null);
        this.nestedScrollView.setTag(null);
        this.recyclerView.setTag(null);
        this.header.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass binds every view, including the header
        // colors, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing pending bits loses nothing, because every mask tested in
                // executeBindings contains 0x40.
                mDirtyFlags = 0x40L;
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
        // Ids 6, 3 and 9 map to the three setters and any other id returns false. A value of the
        // wrong type throws ClassCastException.
        if (6 == variableId) {
            setPageViewModel((SimplePageViewModel) variable);
        }
        else if (3 == variableId) {
            setLayoutManagerFactory((me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.common.vm.PictureListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageViewModel(@Nullable SimplePageViewModel PageViewModel) {
        this.pageViewModel = PageViewModel;
        synchronized(this) {
            // 0x8 reaches the list, load state and refresh command blocks, because a new page view
            // model brings new items, a new state and new commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLayoutManagerFactory(@Nullable me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory LayoutManagerFactory) {
        this.layoutManagerFactory = LayoutManagerFactory;
        synchronized(this) {
            // 0x10 only re-runs the layout manager choice.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.common.vm.PictureListVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 re-reads the follow command and the overlay visibility field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onIntFieldChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onItemsChanged((androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel>) object, fieldId);
            case 2 :
                return onEntityChanged((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onIntFieldChanged(androidx.databinding.ObservableInt pageViewModelLoadingVisibility, int fieldId) {
        // Only field id 0 sets a bit; any other id returns false, and the two handlers below
        // follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> pageViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEntityChanged(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> pageViewModelLoadState, int fieldId) {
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
        // Copying and then clearing under the lock lets bits set during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelClickFollowUser = null;
        SimplePageViewModel pageViewModel = this.pageViewModel;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagerFactory = this.layoutManagerFactory;
        int pageViewModelItemsSize = 0;
        int viewModelLoadingVisibilityInt = 0;
        com.quavolix.cn.data.entity.StatefulEntity entity = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand pageViewModelRefreshCommand = null;
        boolean layoutManagerFactoryJavaLangObjectNull = false;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.StatefulEntity> pageViewModelLoadState = null;
        int pageViewModelEmptyVisibility = 0;
        ItemBinding pageViewModelItemBinding = null;
        androidx.databinding.ObservableList<me.goldze.mvvmhabit.base.MultiItemViewModel> pageViewModelItems = null;
        int pageViewModelLoadingVisibility = 0;
        com.quavolix.cn.ui.fragment.common.vm.PictureListVM viewModel = this.viewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand pageViewModelLoadMoreCommand = null;
        androidx.databinding.ObservableInt viewModelLoadingVisibility = null;

        // 0x4e groups the items and load state inputs, so the commands are read whenever either
        // part runs, although they are applied only under 0x48.
        if ((dirtyFlags & 0x4eL) != 0) {



                if (pageViewModel != null) {
                    // read pageViewModel.refreshCommand
                    pageViewModelRefreshCommand = pageViewModel.refreshCommand;
                    // read pageViewModel.loadMoreCommand
                    pageViewModelLoadMoreCommand = pageViewModel.loadMoreCommand;
                }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (pageViewModel != null) {
                        // read pageViewModel.itemBinding
                        pageViewModelItemBinding = pageViewModel.itemBinding;
                        // read pageViewModel.items
                        pageViewModelItems = pageViewModel.items;
                    }
                    // Re-registers slot 1 on the current items list, which is null when there is
                    // no page view model, so that list changes arrive through onItemsChanged.
                    updateRegistration(1, pageViewModelItems);


                if (pageViewModelItems != null) {
                    // read pageViewModel.items.size()
                    pageViewModelItemsSize = pageViewModelItems.size();
                }


                // read pageViewModel.items.size() > 0
                boolean pageViewModelItemsNotEmpty = (pageViewModelItemsSize) > (0);
                if((dirtyFlags & 0x4aL) != 0) {
                    if(pageViewModelItemsNotEmpty) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read pageViewModel.items.size() > 0 ? View.VISIBLE : View.GONE
                    pageViewModelLoadingVisibility = ((pageViewModelItemsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read pageViewModel.items.size() > 0 ? View.GONE : View.VISIBLE
                    pageViewModelEmptyVisibility = ((pageViewModelItemsNotEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (pageViewModel != null) {
                        // read pageViewModel.loadState
                        pageViewModelLoadState = pageViewModel.loadState;
                    }
                    // Slot 2 follows the current loadState field so that a new state reaches
                    // onEntityChanged.
                    updateRegistration(2, pageViewModelLoadState);


                // entity stays null when there is no page view model or no load state, and it is
                // passed on as null.
                if (pageViewModelLoadState != null) {
                    // read pageViewModel.loadState.get()
                    entity = pageViewModelLoadState.get();
                }
            }
        }
        // The null test is done once here and reused for the fallback below.
        if ((dirtyFlags & 0x50L) != 0) {

                // read layoutManagerFactory == null
            layoutManagerFactoryJavaLangObjectNull = (layoutManagerFactory) == (null);
            if((dirtyFlags & 0x50L) != 0) {
                if(layoutManagerFactoryJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x61 covers a new view model and a change in its loadingVisibility value. The follow
        // command is also read here but applied only under 0x60, so a visibility change alone
        // leaves the click handler unchanged.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.followCommand
                    viewModelClickFollowUser = viewModel.followCommand;
                }
                if (viewModel != null) {
                    // read viewModel.loadingVisibility
                    viewModelLoadingVisibility = viewModel.loadingVisibility;
                }
                // Slot 0 tracks viewModel.loadingVisibility. With no view model the slot is
                // registered as null and the overlay receives 0, which is View.VISIBLE.
                updateRegistration(0, viewModelLoadingVisibility);


                if (viewModelLoadingVisibility != null) {
                    // read viewModel.loadingVisibility.get()
                    viewModelLoadingVisibilityInt = viewModelLoadingVisibility.get();
                }
        }

        if ((dirtyFlags & 0x50L) != 0) {

            // if layoutManagerFactory == null, fall back to a linear layout
            if (layoutManagerFactoryJavaLangObjectNull) {
                // Example: when no factory has been set, the list still gets a linear layout
                // manager instead of null.
                layoutManagerFactory = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear();
            }
        }
        else {
            // The value is used only under the same 0x50 mask at the setLayoutManager call, so
            // clearing it here never reaches a view.
            layoutManagerFactory = null;
        }
        // Example: three items make footer and recyclerView VISIBLE and nestedScrollView GONE. An
        // empty or missing list gives the reverse, because its size stays 0.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.footer.setVisibility(pageViewModelLoadingVisibility);
            this.nestedScrollView.setVisibility(pageViewModelEmptyVisibility);
            this.recyclerView.setVisibility(pageViewModelLoadingVisibility);
            // Rebinds the adapter with the current item binding and list whenever the items change
            // or the page view model is replaced.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, pageViewModelItemBinding, pageViewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            // Runs on a load state change or when a new page view model is set.
            com.quavolix.cn.binding.ViewAdapter.bindStatefulState(this.statefulLayout, entity, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The int goes straight to setVisibility, so loadingVisibility must hold VISIBLE,
            // INVISIBLE or GONE.
            this.visibilityLayout.setVisibility(viewModelLoadingVisibilityInt);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.clickableText, viewModelClickFollowUser, false);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, layoutManagerFactory);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The colors are constants, so this runs only on a full rebind.
            com.quavolix.cn.binding.RefreshLayoutViewAdapter.bindHeaderColors(this.header, R.color.colorAccent, R.color.white);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The commands come only from the page view model itself, so changes to the list or
            // the load state do not rebind them.
            com.quavolix.cn.binding.RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, pageViewModelRefreshCommand, pageViewModelLoadMoreCommand);
        }
    }
    // dirty flags: 0x1 viewModel.loadingVisibility, 0x2 pageViewModel.items, 0x4 pageViewModel.loadState,
    // 0x8 pageViewModel, 0x10 layoutManagerFactory, 0x20 viewModel, 0x40 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
