/*
 * Binds a ToolbarEditModel to the edit toolbar in both directions. inputHint feeds the hint,
 * leftVisibility controls the back button, backCommand handles back clicks and textChangedCommand
 * is attached as a text listener. inputText is written into the edit text, and text the user types
 * flows back into inputText through editTextandroidTextAttrChanged. Dirty bits are 0x1 hint, 0x2
 * input text, 0x4 visibility, 0x8 the model reference and 0x10 a full refresh.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarEditModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutToolbarEditBindingImpl extends LayoutToolbarEditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // titleLayout has no expression and sits in slot 3, the last slot of the 4-slot bindings
        // array.
        sViewsWithIds.put(R.id.titleLayout, 3);
    }
    // writes the edited text back into editModel.inputText
    public InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(editText);
            ToolbarEditModel editModel = mEditModel;
            if (editModel != null) {
                ObservableField<String> editModelInputText = editModel.inputText;
                if (editModelInputText != null) {
                    editModelInputText.set(textString);
                }
            }
        }
    };

    public LayoutToolbarEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutToolbarEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are inputHint, inputText and leftVisibility, at localFieldId 0, 1
        // and 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[1]
            , (com.xuexiang.xui.widget.edittext.ClearEditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.toolbar.setTag(null);
        this.backButton.setTag(null);
        // Only the three bound views get their marker tags cleared; titleLayout was found by id
        // and keeps its tag.
        this.editText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask in executeBindings, and it is the only bit that
                // installs the two-way text watcher.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; other ids return false.
        if (8 == variableId) {
            setEditModel((com.quavolix.cn.base.model.ToolbarEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditModel(@Nullable com.quavolix.cn.base.model.ToolbarEditModel EditModel) {
        this.mEditModel = EditModel;
        synchronized(this) {
            // Bit 0x8 is in the 0x18, 0x19, 0x1a and 0x1c masks, so a new model re-reads every
            // field and command, but the text watcher is not re-installed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n: 0 inputHint sets 0x1, 1 inputText sets 0x2, 2 leftVisibility sets
        // 0x4.
        switch (localFieldId) {
            case 0 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onInputChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> EditModelInputHint, int fieldId) {
        // Only fieldId 0, the whole-value change reported by set(), marks the hint dirty; the two
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onInputChanged(androidx.databinding.ObservableField<java.lang.String> EditModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(androidx.databinding.ObservableInt EditModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets an edit made while views are being
            // written schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String editModelInputTextGet = null;
        String editModelInputHintGet = null;
        int editModelVisibilityGet = 0;
        ToolbarEditModel editModel = mEditModel;
        BindingCommand editModelBackCmd = null;
        ObservableField<String> editModelInputText = null;
        ObservableField<String> editModelInputHint = null;
        BindingCommand editModelChangeCmd = null;
        ObservableInt editModelVisibility = null;

        // 0x1f covers all five bits; no reads happen when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The two commands change only with the model reference or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (editModel != null) {
                        // read editModel.backCommand
                        editModelBackCmd = editModel.backCommand;
                        // read editModel.textChangedCommand
                        editModelChangeCmd = editModel.textChangedCommand;
                    }
            }

            if ((dirtyFlags & 0x19L) != 0) {
                    if (editModel != null) {
                        // read editModel.inputHint
                        editModelInputHint = editModel.inputHint;
                    }
                    updateRegistration(0, editModelInputHint);
                    if (editModelInputHint != null) {
                        editModelInputHintGet = editModelInputHint.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (editModel != null) {
                        // read editModel.inputText
                        editModelInputText = editModel.inputText;
                    }
                    // Re-attaches slot 1 to the current inputText, or detaches it when null, so
                    // changes from a previous model stop arriving.
                    updateRegistration(1, editModelInputText);
                    if (editModelInputText != null) {
                        editModelInputTextGet = editModelInputText.get();
                    }
            }
            // The back-button visibility is read from leftVisibility.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (editModel != null) {
                        // read editModel.visibility
                        editModelVisibility = editModel.leftVisibility;
                    }
                    updateRegistration(2, editModelVisibility);
                    if (editModelVisibility != null) {
                        editModelVisibilityGet = editModelVisibility.get();
                    }
            }
        }
        // With no model the int stays 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.backButton.setVisibility(editModelVisibilityGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.backButton, editModelBackCmd, false);
            me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter.addTextChangedListener(this.editText, editModelChangeCmd);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The hint becomes null when the model or inputHint is null.
            this.editText.setHint(editModelInputHintGet);
        }
        // For example, inputText.set("abc") gives dirtyFlags 0x2. Only this branch passes among
        // the writes, and the edit text is set to "abc".
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.editText, editModelInputTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the after-change callback is supplied, as the inverse listener; the before,
            // on-change and after-text hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editModel.inputHint
        flag 1 (0x2L): editModel.inputText
        flag 2 (0x4L): editModel.visibility
        flag 3 (0x8L): editModel
        flag 4 (0x10L): all
    flag mapping end*/
}
