/*
 * Drives a page made of a LinearLayout root with two included layouts, the toolbar binding and the
 * refresh list binding. When the page view model changes, it hands pageViewModel.toolbarViewModel
 * to the toolbar binding and pageViewModel.simplePageViewModel to the list binding. It then runs
 * both nested bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * are passed on to both nested bindings so they stay in step with the outer one. Dirty bits are
 * 0x1 refresh list, 0x4 page view model and 0x8 full refresh.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public class LayoutToolbarRefreshListViewBindingImpl extends LayoutToolbarRefreshListViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout at 0, which includes layout_toolbar into slot 1 and
        // layout_refresh_list_view into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_refresh_list_view"},
            new int[] {1, 2},
            new int[] {com.quavolix.cn.R.layout.layout_toolbar,
                com.quavolix.cn.R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutToolbarRefreshListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutToolbarRefreshListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; onFieldChange maps slot 0 to the nested refresh list binding.
        super(bindingComponent, root, 1
            , (com.quavolix.cn.databinding.LayoutRefreshListViewBinding) bindings[2]
            );
        this.toolbarBinding = (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[1];
        // The toolbar binding is nested the same way the super class nests the list binding.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated too, so a full refresh rewrites every view on the
        // page.
        toolbarBinding.invalidateAll();
        refreshListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending while either nested binding still has unapplied changes.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (refreshListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the layout manager factory and id 6 is the page view model; any other
        // id returns false.
        if (3 == variableId) {
            setLayoutManagerFactory((me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory) variable);
        }
        else if (6 == variableId) {
            setPageViewModel((com.quavolix.cn.base.model.SimplePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutManagerFactory(@Nullable me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory LayoutManagerFactory) {
        this.mLayoutManagerFactory = LayoutManagerFactory;
    }
    @Override
    public void setPageViewModel(@Nullable com.quavolix.cn.base.model.SimplePageViewModel PageViewModel) {
        this.mPageViewModel = PageViewModel;
        synchronized(this) {
            // 0x4 is half of the 0xc mask, so a new page view model re-reads both nested view
            // models.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        refreshListBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRefreshListChanged((com.quavolix.cn.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshListChanged(com.quavolix.cn.databinding.LayoutRefreshListViewBinding RefreshList, int fieldId) {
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
        // mPageViewModel is read once, so the whole pass uses one instance.
        com.quavolix.cn.base.model.SimplePageViewModel pageViewModel = mPageViewModel;
        com.quavolix.cn.base.model.ToolbarViewModel pageViewModelToolbarViewModel = null;
        com.quavolix.cn.base.model.SimplePageViewModel pageViewModelSimplePageViewModel = null;

        // 0xc passes on either the page view model bit or a full refresh; with a null page view
        // model, both nested variables are set to null.
        if ((dirtyFlags & 0xcL) != 0) {

                    if (pageViewModel != null) {
                        // read pageViewModel.toolbarViewModel
                        pageViewModelToolbarViewModel = pageViewModel.toolbarViewModel;
                        // read pageViewModel.simplePageViewModel
                        pageViewModelSimplePageViewModel = pageViewModel.simplePageViewModel;
                    }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setViewModel(pageViewModelToolbarViewModel);
            this.refreshListBinding.setPageViewModel(pageViewModelSimplePageViewModel);
        }
        // Only on a full refresh does the list binding receive the factory from
        // LayoutManagers.linear().
        if ((dirtyFlags & 0x8L) != 0) {
            this.refreshListBinding.setLayoutManagerFactory(LayoutManagers.linear());
        }
        // Runs the nested bindings after their variables were assigned above, so they render the
        // new view models in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(refreshListBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshList
        flag 2 (0x4L): pageViewModel
        flag 3 (0x8L): all
    flag mapping end*/
}
