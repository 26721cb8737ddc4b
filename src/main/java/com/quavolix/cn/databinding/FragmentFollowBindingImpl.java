/*
 * Binds the follow screen to a FollowVM by handing its toolbar model and paged list model to two
 * included bindings, a toolbar and a refresh list. Setting the view model sets bit 0x2 and a full
 * invalidation sets 0x4. executeBindings takes and clears the bits, passes the child models only
 * when one of those is set, and then flushes both included bindings. The list's layout manager is
 * fixed to linear and applied only on full invalidation.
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
import com.quavolix.cn.ui.fragment.mine.vm.FollowVM;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public class FragmentFollowBindingImpl extends FragmentFollowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Both layouts are included in the root (slot 0) and mapped to slots 1 and 2; 3 is the
        // total slot count.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar", "layout_refresh_list_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    /**
     * Every access is under synchronized(this); the constructor's invalidateAll replaces the
     * initial -1 with 0x4.
     */
    public long mDirtyFlags = -1;

    public FragmentFollowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LayoutRefreshListViewBinding) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks tested in executeBindings, and the two included bindings
                // are invalidated so they redraw on the same pass.
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        refreshListViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this binding or either included binding has unapplied changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (refreshListViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings use the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        refreshListViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of the view model variable
        if (9 == variableId) {
            setFollowVM((FollowVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowVM(@Nullable FollowVM FollowVM) {
        // Only stores the model and schedules a rebind; the children receive it in
        // executeBindings.
        this.followVM = FollowVM;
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
                return onChangeRefreshListView((LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId 0 notification for slot 0 sets bit 0x1, which hasPendingBindings reports.
     */
    private boolean onChangeRefreshListView(LayoutRefreshListViewBinding RefreshListView, int fieldId) {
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
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel followVMToolbarViewModel = null;
        SimplePageViewModel followVMSimplePageViewModel = null;
        FollowVM followVM = this.followVM;

        // With a null FollowVM both child models stay null, so both children are given null
        // instead of keeping their previous models.
        if ((dirtyFlags & 0x6L) != 0) {
                if (followVM != null) {
                    followVMToolbarViewModel = followVM.toolbarViewModel;
                    followVMSimplePageViewModel = followVM.simplePageViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setViewModel(followVMToolbarViewModel);
            this.refreshListViewBinding.setPageViewModel(followVMSimplePageViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // A constant, so it is set only on full invalidation.
            this.refreshListViewBinding.setLayoutManagerFactory(LayoutManagers.linear());
        }
        // Flushing the children last applies the models just set on them in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(refreshListViewBinding);
    }
}
