/*
 * Keeps a category list screen in step with a CategoryVM, using a LinearLayout root that holds an
 * included toolbar binding and an included refresh-list binding. setViewModel and invalidateAll
 * set bits in mDirtyFlags under the instance lock and ask for a rebind. executeBindings later
 * takes and clears those bits. It then reads the toolbar and page view models from the VM, pushes
 * them into the two included bindings, and runs their own pending bindings. The constructor calls
 * invalidateAll, so the first pass also installs the grid layout manager.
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
import com.quavolix.cn.ui.fragment.common.vm.CategoryVM;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;

public class FragmentCategoryListBindingImpl extends FragmentCategoryListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three mapped slots: index 0 is the root, and indexes 1 and 2 receive the toolbar and
        // refresh-list layouts included under that root.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_refresh_list_view"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar, R.layout.layout_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final LayoutToolbarBinding mboundView1;

    public FragmentCategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of size 3 that matches the slots
        // declared in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentCategoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the superclass's refresh-list binding, and the 1 is the count of locally
        // observed fields, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (LayoutRefreshListViewBinding) bindings[2]
            );
        this.mboundView1 = (LayoutToolbarBinding) bindings[1];
        // Registers the toolbar include as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings both pushes
        // the view-model parts and installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        // The children are invalidated too, so a full rebind here also redoes their own bindings.
        refreshListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has unprocessed bits or either included binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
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
        // Only variable id 9 is accepted, and any other id returns false without touching state; a
        // value of the wrong type throws ClassCastException.
        if (9 == variableId) {
            setViewModel((CategoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CategoryVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model and is ORed in, so a pending 0x4 survives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so lifecycle-aware data they observe follows
        // this screen.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        refreshListBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRefreshListChanged((LayoutRefreshListViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRefreshListChanged(LayoutRefreshListViewBinding RefreshList, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Bit 0x1 records a change reported for the refresh-list binding's field
                        // 0, which makes hasPendingBindings return true.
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
            // Reading and clearing in one locked step means a bit set during binding stays in the
            // field for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel viewModelToolbarViewModel = null;
        CategoryVM viewModel = mViewModel;
        SimplePageViewModel viewModelSimplePageViewModel = null;

        // Mask 0x6 fires on a new view model (0x2) or a full invalidation (0x4). For example,
        // flags 0x2 give 0x2 & 0x6 = 0x2, so both parts are pushed, while 0x2 & 0x4 = 0 leaves the
        // layout manager alone; flags 0x1 alone fire neither block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model set, both parts stay null and null is passed to the included
                // bindings.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.simplePageViewModel
                    viewModelSimplePageViewModel = viewModel.simplePageViewModel;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setViewModel(viewModelToolbarViewModel);
            this.refreshListBinding.setPageViewModel(viewModelSimplePageViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // A four-span grid factory from the mvvmhabit LayoutManagers helper, created only on a
            // full invalidation.
            this.refreshListBinding.setLayoutManagerFactory(LayoutManagers.grid(4));
        }
        // Runs the children's pending bindings right after their inputs change, so one pass
        // updates the whole tree.
        executeBindingsOn(mboundView1);
        executeBindingsOn(refreshListBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
