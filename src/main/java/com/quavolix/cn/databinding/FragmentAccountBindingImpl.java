/*
 * Concrete binding for fragment_account that keeps the two edit fields in two-way sync with
 * WalletVM. Model to view: executeBindings copies vm.accountName into nameEdit, vm.accountNumber
 * into codeEdit, vm.editMode into both fields' enabled state and vm.toolbarViewModel into the
 * toolbar. View to model: the two InverseBindingListener fields, attached as text watchers on a
 * full invalidate, write each typed value back into the matching ObservableField. Dirty bits in
 * mDirtyFlags are set under the lock by setVm, invalidateAll and the onChange handlers, then taken
 * and cleared at the start of executeBindings.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root, 1 codeEdit, 2 nameEdit, 3 toolbar include, 4 text7 label, 5 text1
        // label.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // The two labels are found only by id and are stored in slots 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text7, 4);
        sViewsWithIds.put(R.id.text1, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener nameEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on each text change of nameEdit once it is attached as a watcher in
        // executeBindings; it does nothing while vm or vm.accountName is null. The set raises
        // onChangeVmName, which causes a rebind that writes the same text back, and
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
        @Override
        public void onChange() {
            // writes the text of nameEdit back to vm.name
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // Reads mVm at change time, so a later setVm needs no new watcher.
            com.quavolix.cn.ui.fragment.mine.vm.WalletVM vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmName = vm.accountName;
                if (vmName != null) {
                    vmName.set(text);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener codeEdit2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the nameEdit listener, but writes codeEdit's text into vm.accountNumber.
        @Override
        public void onChange() {
            // writes the text of codeEdit back to vm.code
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            com.quavolix.cn.ui.fragment.mine.vm.WalletVM vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmCode = vm.accountNumber;
                if (vmCode != null) {
                    vmCode.set(text);
                }
            }
        }
    };

    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 toolbar, 1 editMode, 2 accountName, 3 accountNumber. Note that
        // bindings[2] is nameEdit and bindings[1] is codeEdit, the reverse of the parameter order.
        super(bindingComponent, root, 4
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[2]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[1]
            , (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.nameEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind call on the view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every read mask (0x3e, 0x30, 0x32, 0x34, 0x38) and is the only bit
                // that attaches the text watchers, so a full invalidate rebuilds everything.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending if the included toolbar has its own unexecuted changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the vm variable id, the same id setVm notifies; other ids return false.
        if (9 == variableId) {
            setVm((com.quavolix.cn.ui.fragment.mine.vm.WalletVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.quavolix.cn.ui.fragment.mine.vm.WalletVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 falls in every read mask except the watcher one (0x20), so a new vm re-reads
            // all four model parts but keeps the existing watchers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot to its handler; slots 1 to 3 are registered in executeBindings,
        // and a true result makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.quavolix.cn.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVmEditMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.quavolix.cn.databinding.LayoutToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEditMode(androidx.databinding.ObservableBoolean VmEditMode, int fieldId) {
        // fieldId 0 is what an ObservableBoolean or ObservableField reports on set, so only that
        // marks the field dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits atomically, so an edit made during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNameGet = null;
        com.quavolix.cn.ui.fragment.mine.vm.WalletVM vm = mVm;
        boolean vmEditModeGet = false;
        com.quavolix.cn.base.model.ToolbarViewModel vmToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        androidx.databinding.ObservableField<java.lang.String> vmCode = null;
        androidx.databinding.ObservableBoolean vmEditMode = null;
        java.lang.String vmCodeGet = null;

        // 0x3e is every bit except 0x1; for example, flags of only 0x1 skip all model reads and
        // reach only executeBindingsOn(toolbar).
        if ((dirtyFlags & 0x3eL) != 0) {

                // 0x30 is vm or invalidateAll; toolbarViewModel is a plain field with no listener,
                // so only those bits pick up a new one.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (vm != null) {
                        // read vm.toolbarViewModel
                        vmToolbarViewModel = vm.toolbarViewModel;
                    }
                }
                // 0x32 adds the editMode bit; vmEditModeGet stays false when vm or editMode is
                // null, which disables both fields below.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.editMode
                        vmEditMode = vm.editMode;
                    }
                    // Moves the slot-1 listener onto the current editMode, or drops it if null.
                    updateRegistration(1, vmEditMode);
                    if (vmEditMode != null) {
                        // read vm.editMode.get()
                        vmEditModeGet = vmEditMode.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.accountName;
                    }
                    // Re-registers slot 2 on the current accountName, so values written by the
                    // nameEdit watcher come back through onChangeVmName.
                    updateRegistration(2, vmName);
                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
                }
                // 0x38 is accountNumber (0x8), vm (0x10) or invalidateAll (0x20).
                if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.code
                        vmCode = vm.accountNumber;
                    }
                    updateRegistration(3, vmCode);
                    if (vmCode != null) {
                        // read vm.code.get()
                        vmCodeGet = vmCode.get();
                    }
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Both inputs share the one flag, so they are always enabled or disabled together.
            this.codeEdit.setEnabled(vmEditModeGet);
            this.nameEdit.setEnabled(vmEditModeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Runs after setEnabled and before the watchers are attached; on the first pass the
            // initial text is written before either listener is present.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, vmNameGet);
        }
        // Only a full invalidate attaches the watchers; a change of vm alone (0x10) does not reach
        // this branch.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEdit2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Uses the same 0x38 mask as the accountNumber read, so vmCodeGet is current whenever
            // codeEdit is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, vmCodeGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.toolbar.setViewModel(vmToolbarViewModel);
        }
        // Runs the toolbar's pending bindings after it has received its model above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm.editMode
        flag 2 (0x4L): vm.name
        flag 3 (0x8L): vm.code
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
