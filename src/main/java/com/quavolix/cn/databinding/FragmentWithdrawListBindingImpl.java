/*
 * Binds the withdraw list screen to a WithdrawListVM by forwarding the model's toolbar and page
 * view models into two included layouts. Setting the model marks bit 0x2 and invalidateAll marks
 * the setup bit 0x4. executeBindings consumes the mask, passes values to the toolbar and
 * refresh-list bindings, and installs a linear layout manager on setup. It then runs both
 * children's pending bindings. The model's two fields are read without observation, so new values
 * in the same model reach the children only when the model is set again or everything is
 * invalidated.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.ui.fragment.mine.vm.WithdrawListVM;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public class FragmentWithdrawListBindingImpl extends FragmentWithdrawListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots are used. Root slot 0 includes layout_toolbar into slot 1 and
        // layout_refresh_list_view into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_refresh_list_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar, R.layout.layout_refresh_list_view});
        // No views are bound by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout llRoot;
    @Nullable
    public final LayoutToolbarBinding toolbar;

    public FragmentWithdrawListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-element array, and its indices match the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentWithdrawListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is used. onFieldChange routes slot 0 to refreshList, and the toolbar
        // has no slot here.
        super(bindingComponent, root, 1
            , (LayoutRefreshListViewBinding) bindings[2]
            );
        this.toolbar = (LayoutToolbarBinding) bindings[1];
        // The toolbar is contained like refreshList, so its rebind requests also route through
        // this parent.
        setContainedBinding(this.toolbar);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initializer's all-ones value with 0x4, which lies in both masks
                // tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, so a full refresh reaches the included layouts
        // too.
        toolbar.invalidateAll();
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // Work still pending in either child keeps this binding pending, even when its own mask is
        // zero.
        if (refreshList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 matches the id passed to notifyPropertyChanged below. Other ids return false.
        if (9 == variableId) {
            setViewModel((WithdrawListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WithdrawListVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in mask 0x6 but not in 0x4. A new model therefore re-forwards the child view
            // models without reinstalling the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.refreshList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshList((LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshList(LayoutRefreshListViewBinding RefreshList, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit lies outside both masks below, so it only keeps
        // hasPendingBindings true until the next pass clears it.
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
        // The snapshot and the reset happen under one lock, so a bit set during the pass survives
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarViewModel = null;
        SimplePageViewModel viewModelSimplePageViewModel = null;
        WithdrawListVM viewModel = this.viewModel;

        // 0x6 fires for a new model (0x2) or on setup (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, both locals stay null, so each child receives null.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.simplePageViewModel
                    viewModelSimplePageViewModel = viewModel.simplePageViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.toolbar.setViewModel(viewModelToolbarViewModel);
            this.refreshList.setPageViewModel(viewModelSimplePageViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // LayoutManagers.linear() supplies a factory, and it is installed only on the setup
            // bit.
            this.refreshList.setLayoutManagerFactory(LayoutManagers.linear());
        }
        // The children run after this pass, so they see the view models that were set on them just
        // above.
        executeBindingsOn(toolbar);
        executeBindingsOn(refreshList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
