/*
 * Drives the reply-list screen, whose own root has nothing to bind. It forwards the view model's
 * simplePageViewModel and a linear layout manager factory to the included refresh-list binding,
 * then runs that binding's pending work. mDirtyFlags uses bit 0x4 for a full refresh, 0x2 for a
 * new view model and 0x1 for the refresh-list slot. executeBindings snapshots and clears these
 * bits under the lock before applying them.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public class FragmentUserReplyListBindingImpl extends FragmentUserReplyListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root container at 0 and, from the include declared on it, the
        // refresh-list binding at 1; sViewsWithIds stays null because no views are mapped by id
        // alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
                , new String[]{"layout_refresh_list_view"}
                , new int[]{1}
                , new int[]{com.quavolix.cn.R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final LinearLayout listContainer;

    public FragmentUserReplyListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentUserReplyListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One observable slot, 0, which onFieldChange routes to onRefreshBindingChanged.
        super(bindingComponent, root, 1
                , (com.quavolix.cn.databinding.LayoutRefreshListViewBinding) bindings[1]
                );
        this.listContainer = (android.widget.LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the layout manager factory, so the factory is
                // set at construction and again only on a later invalidateAll.
                mDirtyFlags = 0x4L;
        }
        refreshList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (refreshList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.forum.vm.UserReplyListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.forum.vm.UserReplyListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads only simplePageViewModel; the layout manager factory is not set
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refreshList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRefreshBindingChanged((com.quavolix.cn.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshBindingChanged(com.quavolix.cn.databinding.LayoutRefreshListViewBinding RefreshBinding, int fieldId) {
        // Bit 0x1 is outside every mask tested in executeBindings, so it leads only to the nested
        // execution of the refresh list.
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
        com.quavolix.cn.base.model.SimplePageViewModel viewModelSimplePageViewModel = null;
        com.quavolix.cn.ui.fragment.forum.vm.UserReplyListVM viewModel = mViewModel;

        // 0x6 covers a new model or a full refresh; with a null model, the included binding
        // receives a null page model.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // read viewModel.simplePageViewModel
                viewModelSimplePageViewModel = viewModel.simplePageViewModel;
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
                this.refreshList.setLayoutManagerFactory(LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0) {
                this.refreshList.setPageViewModel(viewModelSimplePageViewModel);
        }
        // Runs after the setters, so the included list binds the factory and the page model from
        // this same pass.
        executeBindingsOn(refreshList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
