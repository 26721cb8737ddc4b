/*
 * Concrete binding for fragment_user_thread_list that configures the included
 * layout_refresh_list_view binding from the UserThreadListVM. It keeps one observable slot, index
 * 0, for listBinding itself, and three dirty bits: 0x1 for a change reported by listBinding, 0x2
 * for a new view model and 0x4 for a full invalidate. executeBindings passes the view model's
 * simplePageViewModel down when bit 0x2 or 0x4 is set. It installs a linear layout manager factory
 * only on a full invalidate, then runs the included binding's pending work.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public class FragmentUserThreadListBindingImpl extends FragmentUserThreadListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 is the root LinearLayout and 1 is the included list layout inside it. No
        // views are looked up by id, hence the null id map.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_refresh_list_view"},
            new int[] {1},
            new int[] {R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentUserThreadListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentUserThreadListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for listBinding, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.quavolix.cn.databinding.LayoutRefreshListViewBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the first pass starts from flag 0x4 alone. That
        // flag still matches the 0x6 check, so the first pass sets both the layout manager factory
        // and the page model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        listBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when the included list binding has unapplied changes.
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 9 maps to setViewModel; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.forum.vm.UserThreadListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.forum.vm.UserThreadListVM ViewModel) {
        // Null is accepted; the next pass then passes a null page model to listBinding.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListBinding((com.quavolix.cn.databinding.LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListBinding(com.quavolix.cn.databinding.LayoutRefreshListViewBinding ListBinding, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change from the included binding raises bit 0x1 and returns true; any
            // other field id is ignored.
            case com.quavolix.cn.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        com.quavolix.cn.ui.fragment.forum.vm.UserThreadListVM viewModel = mViewModel;
        com.quavolix.cn.base.model.SimplePageViewModel viewModelSimplePageViewModel = null;

        // Example: after setViewModel, dirtyFlags is 0x2. Since 0x2 & 0x6 is nonzero the page
        // model is read, but 0x2 & 0x4 is zero, so the layout manager factory is left alone.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.simplePageViewModel
                    viewModelSimplePageViewModel = viewModel.simplePageViewModel;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Reached only on a full invalidate; a new view model alone does not set the factory
            // again.
            this.listBinding.setLayoutManagerFactory(me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.listBinding.setPageViewModel(viewModelSimplePageViewModel);
        }
        // Applies the included binding's pending work right after its variables were set in this
        // pass.
        executeBindingsOn(listBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
