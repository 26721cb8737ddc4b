/*
 * Binds the fragment_forum layout to a ForumVM: the floating action button gets the model's
 * postCommand as its click command. The included refresh list gets the model's simplePageViewModel
 * and a linear layout manager factory. Setters and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings consumes the bits under the lock, applies only the updates
 * whose mask they hit, then runs the included binding. Invalidation, pending checks and the
 * lifecycle owner are forwarded to the included refresh list.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;

public class FragmentForumBindingImpl extends FragmentForumBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has four slots: 0 is the root LinearLayout, 1 the CoordinatorLayout, 2 the
        // floating action button and 3 the refresh-list include, which sits inside slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"layout_refresh_list_view"},
            new int[] {3},
            new int[] {R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentForumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentForumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.quavolix.cn.databinding.LayoutRefreshListViewBinding) bindings[3]
            );
        // Tags are cleared once mapBindings has located the views; the fab handled here reached
        // this.fab through the superclass constructor.
        this.fab.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks that executeBindings tests, so one full pass re-applies
                // the click command, the page model and the layout manager factory.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        refreshList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 9 is refused with false, and the model is left as it was.
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.forum.vm.ForumVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.forum.vm.ForumVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshList((com.quavolix.cn.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshList(com.quavolix.cn.databinding.LayoutRefreshListViewBinding RefreshList, int fieldId) {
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
        me.goldze.mvvmhabit.binding.command.BindingCommand vmPostCommand = null;
        com.quavolix.cn.ui.fragment.forum.vm.ForumVM vm = mVm;
        com.quavolix.cn.base.model.SimplePageViewModel vmSimplePageViewModel = null;
        me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.LayoutManagerFactory layoutManagerFactoryInLinear = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, the command and page model stay null, so the fab's click
                // command and the list's page model are reset to null on this pass.
                if (vm != null) {
                    // read vm.postCommand
                    vmPostCommand = vm.postCommand;
                    // read vm.simplePageViewModel
                    vmSimplePageViewModel = vm.simplePageViewModel;
                }

        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This block runs on bit 0x2 or 0x4, so a new model rewires the click command without
            // rebuilding the layout manager factory.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.fab, vmPostCommand, false);
            this.refreshList.setPageViewModel(vmSimplePageViewModel);
        }
        // The linear factory is created only on full invalidation; a plain setVm (flags 0x2) skips
        // this block.
        if ((dirtyFlags & 0x4L) != 0) {
                // read me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear()
                layoutManagerFactoryInLinear = me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear();

                this.refreshList.setLayoutManagerFactory(layoutManagerFactoryInLinear);
        }
        // The included binding runs after receiving its new values, so they take effect within
        // this same pass.
        executeBindingsOn(refreshList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshList
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
