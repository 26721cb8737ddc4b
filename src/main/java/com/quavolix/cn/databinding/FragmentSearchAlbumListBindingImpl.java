/*
 * Binds the search-album fragment layout, a root LinearLayout holding an included toolbar-edit
 * layout and an included refresh-list layout, to a SearchAlbumVM. Setters and invalidation set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes those bits and pushes the
 * view model's edit models into both included bindings, then runs the included bindings' own
 * pending work.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSearchAlbumListBindingImpl extends FragmentSearchAlbumListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three bound slots: index 0 is the root, and indices 1 and 2 are the two
        // includes, each paired with its tag and layout resource.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_edit", "layout_refresh_list_edit"},
            new int[] {1, 2},
            new int[] {com.quavolix.cn.R.layout.layout_toolbar_edit, com.quavolix.cn.R.layout.layout_refresh_list_edit});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSearchAlbumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSearchAlbumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observable slots 0 and 1, which onFieldChange routes
        // to the toolbar and refresh-list handlers.
        super(bindingComponent, root, 2
            , (LayoutRefreshListEditBinding) bindings[2]
            , (LayoutToolbarEditBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ending with a full invalidate makes the first binding pass take the initial-bind
        // branches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces the all-ones starting value. 0x8 matches both the 0xc and
                // 0x8 masks in executeBindings, so a full invalidate refreshes the layout manager
                // and both edit models.
                mDirtyFlags = 0x8L;
        }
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
        // Only variable id 9 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the value was not taken.
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.home.vm.SearchAlbumVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.home.vm.SearchAlbumVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies inside the 0xc mask, so the edit models are re-read. The layout manager is
            // not rebuilt, because that step depends on 0x8 alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
                return onChangeToolbar((LayoutToolbarEditBinding) object, fieldId);
            case 1 :
                return onChangeRefreshList((LayoutRefreshListEditBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarEditBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshList(LayoutRefreshListEditBinding RefreshList, int fieldId) {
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
            // The flags are copied and zeroed inside the lock, so a setter that runs during this
            // pass marks fresh work instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.ui.fragment.home.vm.SearchAlbumVM viewModel = mViewModel;
        com.quavolix.cn.base.model.SimplePageViewEditModel viewModelPageViewEditModel = null;
        com.quavolix.cn.base.model.ToolbarEditModel viewModelToolbarEdit = null;

        // For example, after setViewModel the flags are 0x4, and 0x4 & 0xc is nonzero. With a null
        // view model, both locals stay null and the includes receive null.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.pageViewEditModel
                viewModelPageViewEditModel = viewModel.simplePageViewEditModel;
                // read viewModel.toolbarEditModel
                viewModelToolbarEdit = viewModel.editModel;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // two spans, vertical orientation
            this.refreshListBinding.setLayoutManagerFactory(me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.staggeredGrid(2, 1));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.refreshListBinding.setPageViewEditModel(viewModelPageViewEditModel);
            this.toolbarBinding.setEditModel(viewModelToolbarEdit);
        }
        // The includes execute only after receiving the new models, so their views show this
        // pass's values.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(refreshListBinding);
    }
    // dirty flags: 0x1 toolbar, 0x2 refresh list, 0x4 view model, 0x8 initial bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
