/*
 * Binds the settings layout to a CommonVM. The root LinearLayout includes a toolbar and a base
 * button, and a group list view is tracked by id. mDirtyFlags uses 0x1 for the watched visibility
 * observable, 0x2 for the view model and 0x4 for the initial bind. executeBindings turns those
 * bits into toolbar model, logout command, button visibility and, on the initial bind only, fixed
 * button text and margins. Invalidation and lifecycle owner are forwarded to both included
 * bindings.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the root, 1 and 2 are the includes, and 3 is the group list
        // view found through sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_base_button"},
            new int[] {1, 2},
            new int[] {com.quavolix.cn.R.layout.layout_toolbar, com.quavolix.cn.R.layout.layout_base_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavolix.cn.R.id.groupListView, 3);
    }
    @Nullable
    public final com.quavolix.cn.databinding.LayoutToolbarBinding mboundView1;
    @Nullable
    public final com.quavolix.cn.databinding.LayoutBaseButtonBinding mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives observable slot 0, which watches the view model's
        // visibility field.
        super(bindingComponent, root, 1
            , (com.xuexiang.xui.widget.grouplist.XUIGroupListView) bindings[3]
            );
        this.mboundView1 = (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[1];
        // Registering each include as contained ties it to this binding's lifecycle and rebind
        // handling.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.quavolix.cn.databinding.LayoutBaseButtonBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-bind bit is left set, and it falls inside all three masks, so
                // the first pass sets every value.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.common.vm.CommonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.common.vm.CommonVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside the 0x6 and 0x7 masks. Toolbar, command and visibility are
            // refreshed, but the fixed text and margins gated by 0x4 are not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds an ObservableInt. A change with fieldId 0 sets bit 0x1 and returns
                // true so a rebind follows.
                return onChangeBaseButtonViewModelProgressVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseButtonViewModelProgressVisibility(androidx.databinding.ObservableInt BaseButtonViewModelProgressVisibility, int fieldId) {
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
        int baseButtonViewModelProgressVisibilityGetViewVISIBLEViewBaseButtonViewModelProgressVisibilityGet = 0;
        androidx.databinding.ObservableInt baseButtonViewModelProgressVisibility = null;
        com.quavolix.cn.base.model.ToolbarViewModel viewModelToolbar = null;
        com.quavolix.cn.ui.fragment.common.vm.CommonVM viewModel = mVm;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLogoutCommand = null;

        // Example: a change to loginVisibility alone leaves flags at 0x1. 0x1 & 0x6 is zero, so
        // toolbar and command stay as they were. 0x1 & 0x7 is nonzero, so visibility is re-read
        // and applied.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbar = viewModel.toolbarViewModel;
                    // read viewModel.logoutCommand
                    viewModelLogoutCommand = viewModel.logoutCommand;
                }
            }

                if (viewModel != null) {
                    // read viewModel.loginVisibility
                    baseButtonViewModelProgressVisibility = viewModel.loginVisibility;
                }
                // This re-points slot 0 at the current observable, so a later set() on it reaches
                // onFieldChange. With no view model, null is passed.
                updateRegistration(0, baseButtonViewModelProgressVisibility);

                if (baseButtonViewModelProgressVisibility != null) {
                    // read viewModel.loginVisibility.get()
                    baseButtonViewModelProgressVisibilityGetViewVISIBLEViewBaseButtonViewModelProgressVisibilityGet = baseButtonViewModelProgressVisibility.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setViewModel(viewModelToolbar);
            this.mboundView2.setCommand(viewModelLogoutCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // If no view model or observable exists, the int keeps its default 0, which is
            // View.VISIBLE, so the button root shows.
            this.mboundView2.getRoot().setVisibility(baseButtonViewModelProgressVisibilityGetViewVISIBLEViewBaseButtonViewModelProgressVisibilityGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Text and margins are constants, so they are applied only when 0x4 is set after an
            // invalidate.
            this.mboundView2.setText("退出当前账号");
            this.mboundView2.setMarginLeft(60);
            this.mboundView2.setMarginRight(60);
        }
        // Includes execute last, after receiving this pass's model, command and text.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flags: 0x1 visibility observable, 0x2 vm, 0x4 initial bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
