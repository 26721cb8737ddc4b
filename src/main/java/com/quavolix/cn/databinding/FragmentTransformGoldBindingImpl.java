/*
 * Binds the fragment_transform_gold layout to a WalletVM in both directions for the search field.
 * The field mirrors vm.selectedContent, valueText shows vm.exchangeTip, the submit button runs
 * withdrawCommand, and the recycler view gets the pay adapter with its item-click command. Bits in
 * mDirtyFlags record what changed: 0x1 exchangeTip, 0x2 the toolbar binding, 0x4 selectedContent,
 * 0x8 a new view model and 0x10 a full invalidation. Observers and setters set bits, and
 * executeBindings snapshots and clears them, writes the views covered by each mask, and runs the
 * toolbar binding last.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTransformGoldBindingImpl extends FragmentTransformGoldBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, four tagged views at 1 to 4, and the included toolbar binding
        // at 5. With no id map, every bound view is found by its tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.quavolix.cn.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final com.xuexiang.xui.widget.shadow.ShadowTextView submitButton;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener textChangeListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the search field's text changes once the watcher is installed. If there is no
        // view model or no selectedContent field, the edit stays only in the view.
        @Override
        public void onChange() {
            // write the edited text back into vm.selectedContent
            java.lang.String searchEditTextText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEditText);
            // vm
            com.quavolix.cn.ui.fragment.mine.vm.WalletVM vm = mVm;

            if (vm != null) {
                // vm.selectedContent
                androidx.databinding.ObservableField<java.lang.String> vmSelectedContent = vm.selectedContent;
                if (vmSelectedContent != null) {
                    // Setting the field notifies the observer in slot 2, which sets bit 0x4. The
                    // rebind then calls setText with the same string, which the adapter leaves
                    // alone when the text already matches, so the round trip stops there.
                    vmSelectedContent.set(searchEditTextText);
                }
            }
        }
    };

    public FragmentTransformGoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentTransformGoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for vm.exchangeTip, 1 for the toolbar binding and 2 for
        // vm.selectedContent, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[1]
            , (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the lookup tags on each bound view once the slots are filled.
        this.searchEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        this.submitButton = (com.xuexiang.xui.widget.shadow.ShadowTextView) bindings[4];
        this.submitButton.setTag(null);
        this.transformGoldRv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10, which lies inside every mask executeBindings tests. The next
     * pass therefore rereads all fields and also installs the text watcher and layout manager,
     * which no other bit triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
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
        return false;
    }

    /**
     * Only variable id 9 is accepted and routed to setVm; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.mine.vm.WalletVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8 and schedules a rebind. Because 0x8 lies in masks 0x19, 0x18 and 0x1c, the next
     * pass moves the observers to the new model's exchangeTip and selectedContent fields and
     * rebinds the toolbar, commands and adapter.
     */
    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.mine.vm.WalletVM Vm) {
        mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar binding so it observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateRegistration. Only change notifications with
     * property id 0 set a bit; other property ids and unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int sBindingTrampoline) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmExchangeTip((androidx.databinding.ObservableField<java.lang.String>) object, sBindingTrampoline);
            case 1 :
                return onChangeToolbarBinding((com.quavolix.cn.databinding.LayoutToolbarBinding) object, sBindingTrampoline);
            case 2 :
                return onChangeVmSelectedContent((androidx.databinding.ObservableField<java.lang.String>) object, sBindingTrampoline);
        }
        return false;
    }
    private boolean onChangeVmExchangeTip(androidx.databinding.ObservableField<java.lang.String> VmExchangeTip, int sBindingTrampoline) {
        if (sBindingTrampoline == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.quavolix.cn.databinding.LayoutToolbarBinding ToolbarBinding, int sBindingTrampoline) {
        if (sBindingTrampoline == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedContent(androidx.databinding.ObservableField<java.lang.String> VmSelectedContent, int sBindingTrampoline) {
        if (sBindingTrampoline == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, typing in the search field leads to a snapshot of 0x4. 0x4 & 0x1f enters the
     * read block, while 0x4 & 0x19 and 0x4 & 0x18 are zero, so exchangeTip, the commands and the
     * adapter are neither re-read nor rebound. 0x4 & 0x1c then rewrites only the search field.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes raised during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmExchangeTipGet = null;
        java.lang.String vmSelectedContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmExchangeTip = null;
        com.quavolix.cn.ui.fragment.mine.vm.WalletVM vm = mVm;
        com.quavolix.cn.base.model.ToolbarViewModel vmToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmItemClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectedContent = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand vmWithdrawCommand = null;
        com.quavolix.cn.ui.fragment.mine.adapter.PayItemAdapter vmPayAdapter = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.exchangeTip
                        vmExchangeTip = vm.exchangeTip;
                    }
                    // Moves observer slot 0 to the current exchangeTip field, or removes it when
                    // vm is null. The field's later changes then arrive as localFieldId 0.
                    updateRegistration(0, vmExchangeTip);


                    if (vmExchangeTip != null) {
                        // read vm.exchangeTip.get()
                        vmExchangeTipGet = vmExchangeTip.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.toolbarViewModel
                        vmToolbarViewModel = vm.toolbarViewModel;
                        // read vm.itemClickCommand
                        vmItemClickCommand = vm.itemClickCommand;
                        // read vm.withdrawCommand
                        vmWithdrawCommand = vm.withdrawCommand;
                        // read vm.payAdapter
                        vmPayAdapter = vm.payAdapter;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.selectedContent
                        vmSelectedContent = vm.selectedContent;
                    }
                    // Same swap for slot 2, so edits written back by textChangeListener come in as
                    // localFieldId 2.
                    updateRegistration(2, vmSelectedContent);


                    // A null vm, field or value leaves vmSelectedContentGet null, and setText with
                    // null empties the search field.
                    if (vmSelectedContent != null) {
                        // read vm.selectedContent.get()
                        vmSelectedContentGet = vmSelectedContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, vmSelectedContentGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full invalidation. The three null callbacks leave
            // textChangeListener as the only reaction to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textChangeListener);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.transformGoldRv, com.quavolix.cn.utils.Utils.flexbox());
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs when the view model is replaced or on full invalidation. With a null vm, the
            // toolbar, submit command and recycler adapter all receive null.
            this.toolbarBinding.setViewModel(vmToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, vmWithdrawCommand, false);
            com.quavolix.cn.binding.FlowRecyclerViewAdapter.bindAdapterAndItemClick(this.transformGoldRv, vmPayAdapter, vmItemClickCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // valueText follows exchangeTip, so bit 0x1 alone refreshes just this view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, vmExchangeTipGet);
        }
        // The toolbar binding runs last, after setViewModel above has handed it the current
        // toolbar view model.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
