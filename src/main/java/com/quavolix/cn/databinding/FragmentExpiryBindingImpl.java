/*
 * Binds a screen with a clearable text field, an included toolbar and an included button to a
 * CommonVM, and keeps the field's text in two-way sync with the view model's exchange code.
 * Setting the view model, or a change to the observed exchange code, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and pushes only the values
 * whose bits are set. Bit 0x1 marks an exchange code change, 0x2 a new view model and 0x4 a full
 * invalidation, which also covers the one-time label and text watcher. The included toolbar and
 * button bindings are invalidated, flushed and given the lifecycle owner together with this
 * binding.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentExpiryBindingImpl extends FragmentExpiryBinding {

    /**
     * Describes the two layouts included in the root (slot 0), which mapBindings places in slots 2
     * and 3 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @Nullable
    public final LayoutBaseButtonBinding buttonBinding;
    @NonNull
    public final ClearEditText etBankTxt;

    // Writes the edited text back into the view model's exchange code
    public InverseBindingListener etBankTxtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etBankTxt);
            CommonVM vm = mViewModel;
            if (vm != null) {
                ObservableField<String> vmExchangeCode = vm.exchangeCode;
                if (vmExchangeCode != null) {
                    vmExchangeCode.set(textString);
                }
            }
        }
    };

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_toolbar", "layout_base_button"},
                new int[] {2, 3},
                new int[] {R.layout.layout_toolbar,
                        R.layout.layout_base_button});
        sViewsWithIds = null;
    }
    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces it with 0x4
     * before any pass runs; every read and write of it is made under synchronized(this).
     */
    public long mDirtyFlags = -1;

    public FragmentExpiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root at 0, the text field at 1 and the two includes at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentExpiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.toolbarBinding = (LayoutToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buttonBinding = (LayoutBaseButtonBinding) bindings[3];
        setContainedBinding(this.buttonBinding);
        this.etBankTxt = (ClearEditText) bindings[1];
        this.etBankTxt.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the label, installs the text
        // watcher and pushes the initial text.
        invalidateAll();
    }

    /**
     * Resets the flags to exactly 0x4 rather than OR-ing, since 0x4 alone selects every block in
     * executeBindings; the included bindings are invalidated too so they redraw on the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbarBinding.invalidateAll();
        buttonBinding.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or either included binding has unapplied changes; only the own-flag
     * check needs the lock.
     */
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
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id of the view model variable
        if (9 == variableId) {
            setViewModel((CommonVM) variable);
        }
        else {
            // Any id other than 9 reports false, so the caller can tell the variable is not part
            // of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x2 and notifies property 9 before scheduling the rebind; no view
     * is touched until executeBindings runs.
     */
    @Override
    public void setViewModel(@Nullable CommonVM Vm) {
        this.mViewModel = Vm;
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
                return onChangeVmExchangeCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles notifications from the exchange code field registered in slot 0; only fieldId 0 sets
     * bit 0x1, and returning true lets the base class schedule a rebind.
     */
    private boolean onChangeVmExchangeCode(ObservableField<String> VmExchangeCode, int fieldId) {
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
        // Copies and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarViewModel vmToolbarViewModel = null;
        BindingCommand vmExchangeCommand = null;
        CommonVM vm = mViewModel;
        ObservableField<String> vmExchangeCode = null;
        String vmExchangeCodeGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // For a text-only change (0x1) the toolbar model and command stay null, but the
                // 0x6 block below is then skipped, so the children keep their current values.
                if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                    vmToolbarViewModel = vm.toolbarViewModel;
                    vmExchangeCommand = vm.exchangeCommand;
                }

                if (vm != null) {
                    vmExchangeCode = vm.exchangeCode;
                }

                // Re-registers slot 0 on the current field on every pass, so a replaced view model
                // moves the listener to its field; a null field leaves nothing registered.
                updateRegistration(0, vmExchangeCode);

                if (vmExchangeCode != null) {
                    vmExchangeCodeGet = vmExchangeCode.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.toolbarBinding.setViewModel(vmToolbarViewModel);
            this.buttonBinding.setCommand(vmExchangeCommand);
        }
        // The fixed label and the text watcher are applied only on full invalidation, which is
        // once after construction unless invalidateAll is called again.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonBinding.setText("兑换");
            TextViewBindingAdapter.setTextWatcher(this.etBankTxt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etBankTxtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any set bit; for example, after the user types, the listener sets the
            // field, 0x1 comes back through onChangeVmExchangeCode, and the field's text is set
            // here again.
            TextViewBindingAdapter.setText(this.etBankTxt, vmExchangeCodeGet);
        }
        // Included bindings are flushed last so they apply the view model and command that were
        // just set on them.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(buttonBinding);
    }
}
