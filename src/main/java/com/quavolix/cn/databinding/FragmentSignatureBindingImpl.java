/*
 * Binds the signature layout, which holds a multi-line edit and two included layouts for a toolbar
 * and a base button, to a CommonVM. The vm's toolbarViewModel and refreshCommand are passed down
 * into the included bindings. This binding observes no fields itself, so rebinds come only from
 * setViewModel or invalidateAll. executeBindings sets the children's variables and then runs their
 * pending bindings. Invalidation, pending checks and the lifecycle owner are all forwarded to both
 * children.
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
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentSignatureBindingImpl extends FragmentSignatureBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total: the included layouts sit under the root in slot 0 and fill slots 1
        // and 2, and the edit id takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar", "layout_base_button"},
            new int[] {1, 2},
            new int[] {R.layout.layout_toolbar,
                R.layout.layout_base_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit, 3);
    }
    @NonNull
    public final LinearLayout container;
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @Nullable
    public final LayoutBaseButtonBinding buttonBinding;

    public FragmentSignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 must match the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (MultiLineEditText) bindings[3]
            );
        this.toolbarBinding = (LayoutToolbarBinding) bindings[1];
        // Links the included toolbar binding to this binding; the button binding is linked the
        // same way below.
        setContainedBinding(this.toolbarBinding);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.buttonBinding = (LayoutBaseButtonBinding) bindings[2];
        setContainedBinding(this.buttonBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full rebind also reaches the toolbar and the
        // button.
        toolbarBinding.invalidateAll();
        buttonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, because executeBindings runs the
        // children as well.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((CommonVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new viewModel; both 0x1 and 0x2 fall within the 0x3 mask that
            // forwards the vm's values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommonVM vm = viewModel;
        ToolbarViewModel vmToolbarViewModel = null;
        BindingCommand vmRefreshCommand = null;

        // A null vm leaves both values null, which clears the toolbar model and the button
        // command.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.toolbarViewModel
                    vmToolbarViewModel = vm.toolbarViewModel;
                    // read vm.refreshCommand
                    vmRefreshCommand = vm.refreshCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolbarBinding.setViewModel(vmToolbarViewModel);
            this.buttonBinding.setCommand(vmRefreshCommand);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The button label is constant, so it is set only on a full rebind (0x2).
            this.buttonBinding.setText("保存");
        }
        // The children run after their variables are set, so the new toolbar model, command and
        // label take effect in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(buttonBinding);
    }
    // Dirty bits: 0x1 viewModel, 0x2 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
