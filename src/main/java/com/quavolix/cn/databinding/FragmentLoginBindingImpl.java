/*
 * Binds the login screen to a LoginVM: it keeps the two inputs, the code button (textView) and the
 * agreement box in step with the view model's observable fields, hooks click commands to views,
 * and feeds the included toolbar binding. Changes arrive as bits in mDirtyFlags, set by
 * invalidateAll, setViewModel or onFieldChange and its per-slot handlers. executeBindings later
 * takes and clears those bits under the object lock and pushes only the affected values to the
 * views. Three inverse listeners carry user edits back into the view model, whose field then
 * raises its own dirty bit and triggers another pass.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.base.view.RoundTextView;
import com.quavolix.cn.ui.fragment.common.vm.LoginVM;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.edittext.ClearEditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Dirty bit map used throughout: 0x1 toolbar binding, 0x2 mobile, 0x4 codeButtonText, 0x8 code,
 * 0x10 codeButtonEnabled, 0x20 agreementChecked, 0x40 view model replaced, 0x80 full invalidation.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen view slots in all; slot 0, the root, includes layout_toolbar, and that binding
        // is stored in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {10},
            new int[] {R.layout.layout_toolbar});
        // Views that have ids but no binding expressions get the fixed slots 11 to 13, which the
        // constructor hands to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.normal, 11);
        sViewsWithIds.put(R.id.center, 12);
        sViewsWithIds.put(R.id.other, 13);
    }
    // listeners
    public InverseBindingListener usernameListener = new InverseBindingListener() {
        // Runs when the username field's text changes and copies it into viewModel.mobile, doing
        // nothing if no view model or field is set. That set fires slot 1, marks bit 0x2, and the
        // next pass writes the same text back, which the adapter's setText leaves as is when the
        // text already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobile.get()
            //         is viewModel.mobile.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameInput);
            // localize variables for thread safety
            LoginVM viewModel = FragmentLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMobile = viewModel.mobile;
                if (viewModelMobile != null) {
                    viewModelMobile.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern as usernameListener, for passwordInput and viewModel.code, which is observed in
     * slot 3 and marks bit 0x8.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            LoginVM viewModel = FragmentLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the check box state into viewModel.agreementChecked, which is observed in slot 5 and
     * so marks bit 0x20.
     */
    public InverseBindingListener agreementListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreementChecked.get()
            //         is viewModel.agreementChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = agreementBox.isChecked();
            // localize variables for thread safety
            LoginVM viewModel = FragmentLoginBindingImpl.this.mViewModel;
            if (viewModel != null) {
                ObservableBoolean viewModelAgreementChecked = viewModel.agreementChecked;
                if (viewModelAgreementChecked != null) {
                    viewModelAgreementChecked.set(callbackArg_0);
                }
            }
        }
    };
    // Dirty flags
    public  long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ClearEditText usernameInput;
    @NonNull
    public final ClearEditText passwordInput;
    @NonNull
    public final RoundTextView submitButton;
    @NonNull
    public final XUIAlphaImageView closeImage;
    @NonNull
    public final XUIAlphaImageView eyeImage;
    @NonNull
    public final CheckBox agreementBox;
    @NonNull
    public final XUIAlphaTextView registerText;
    @NonNull
    public final XUIAlphaTextView forgetPasswordText;

    /**
     * Resolves all 14 view slots from the inflated tree, using the include and id tables above,
     * then hands them on.
     */
    public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local observable slots: 0 for the toolbar binding and 1 to 5 for the view model
        // fields registered in executeBindings.
        super(bindingComponent, root, 6
            , (Guideline) bindings[12]
            , (TextView) bindings[3]
            , (LayoutToolbarBinding) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[13]
            );
        // Clears the tags of the bound views once their slots are resolved; the root gets its tag
        // from setRootTag.
        this.textView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.usernameInput = (ClearEditText) bindings[1];
        this.usernameInput.setTag(null);
        this.passwordInput = (ClearEditText) bindings[2];
        this.passwordInput.setTag(null);
        this.submitButton = (RoundTextView) bindings[4];
        this.submitButton.setTag(null);
        this.closeImage = (XUIAlphaImageView) bindings[5];
        this.closeImage.setTag(null);
        this.eyeImage = (XUIAlphaImageView) bindings[6];
        this.eyeImage.setTag(null);
        this.agreementBox = (CheckBox) bindings[7];
        this.agreementBox.setTag(null);
        this.registerText = (XUIAlphaTextView) bindings[8];
        this.registerText.setTag(null);
        this.forgetPasswordText = (XUIAlphaTextView) bindings[9];
        this.forgetPasswordText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x80 set, so the first pass reads every field and attaches the inverse
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x80 is part of every mask
                // executeBindings tests. Example: 0x80 & 0xfe = 0x80 and 0x80 & 0xc2 = 0x80, both
                // nonzero.
                mDirtyFlags = 0x80L;
        }
        // The included toolbar binding keeps its own flags, so it is invalidated separately.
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
        // Pending work in the included toolbar also counts, since executeBindings runs that
        // binding too.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 9 is the only one accepted, the same id notified in setViewModel; any other
        // id returns false so the caller knows it was not applied.
        if (9 == variableId) {
            setViewModel((LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginVM ViewModel) {
        // Written outside the lock; executeBindings later copies it into a local.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every mask except the 0x80-only one, so the next pass re-reads all
            // fields and commands without attaching the listeners again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot, not the handler name, decides the field: slot 1 is mobile, 2 codeButtonText, 3
        // code, 4 codeButtonEnabled and 5 agreementChecked, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onUsernameChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onTipChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onPasswordChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onAgreementChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onRememberChanged((ObservableBoolean) object, fieldId);
        }
        // Unknown slots report no change, so no rebind follows.
        return false;
    }
    private boolean onToolbarChanged(LayoutToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other id returns false and triggers nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onUsernameChanged(ObservableField<String> Username, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 selects the mobile read and the usernameInput text update.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTipChanged(ObservableField<String> Tip, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 drives textView's text from codeButtonText.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPasswordChanged(ObservableField<String> Password, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 drives passwordInput's text from code.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAgreementChanged(ObservableBoolean Agreement, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x10 drives textView's enabled state from codeButtonEnabled.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onRememberChanged(ObservableBoolean Remember, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x20 drives agreementBox's checked state from agreementChecked.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so changes that arrive while the views are being
        // updated set fresh bits for the next pass and are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that one pass works on a single view model even if
        // setViewModel runs meanwhile.
        LoginVM viewModel = mViewModel;
        // Defaults used when the view model or a field is null: views get null text, a disabled
        // code button, an unchecked box and no click commands.
        String viewModelMobileGet = null;
        String viewModelCodeButtonTextGet = null;
        String viewModelCodeGet = null;
        boolean viewModelCodeButtonEnabledGet = false;
        boolean viewModelAgreementCheckedGet = false;
        BindingCommand viewModelSendCodeCommand = null;
        BindingCommand viewModelEyeCommand = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelCloseCommand = null;
        BindingCommand viewModelLoginCommand = null;
        BindingCommand viewModelUserAgreementCommand = null;
        BindingCommand viewModelPrivacyPolicyCommand = null;

        // 0xfe is every bit except 0x1, so a toolbar-only change skips all reads here and is
        // handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0xfeL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> viewModelMobile = null;
                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile = viewModel.mobile;
                }
                // Moves slot 1's observer onto the current mobile field so later sets reach
                // onFieldChange; with no view model, null is passed and the old field is no longer
                // observed.
                updateRegistration(1, viewModelMobile);
                if (viewModelMobile != null) {
                    // read viewModel.mobile.get()
                    viewModelMobileGet = viewModelMobile.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelCodeButtonText = null;
                if (viewModel != null) {
                    // read viewModel.codeButtonText
                    viewModelCodeButtonText = viewModel.codeButtonText;
                }
                updateRegistration(2, viewModelCodeButtonText);
                if (viewModelCodeButtonText != null) {
                    // read viewModel.codeButtonText.get()
                    viewModelCodeButtonTextGet = viewModelCodeButtonText.get();
                }
            }
            // Commands and the toolbar model are plain fields, not observed, so they are read
            // again only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read the commands and the toolbar model
                viewModelSendCodeCommand = viewModel.sendCodeCommand;
                viewModelEyeCommand = viewModel.clearEventCommand;
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelCloseCommand = viewModel.dismissCommand;
                viewModelLoginCommand = viewModel.loginCommand;
                viewModelUserAgreementCommand = viewModel.userAgreementCommand;
                viewModelPrivacyPolicyCommand = viewModel.privacyPolicyCommand;
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                updateRegistration(3, viewModelCode);
                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableBoolean viewModelCodeButtonEnabled = null;
                if (viewModel != null) {
                    // read viewModel.codeButtonEnabled
                    viewModelCodeButtonEnabled = viewModel.codeButtonEnabled;
                }
                updateRegistration(4, viewModelCodeButtonEnabled);
                if (viewModelCodeButtonEnabled != null) {
                    // read viewModel.codeButtonEnabled.get()
                    viewModelCodeButtonEnabledGet = viewModelCodeButtonEnabled.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableBoolean viewModelAgreementChecked = null;
                if (viewModel != null) {
                    // read viewModel.agreementChecked
                    viewModelAgreementChecked = viewModel.agreementChecked;
                }
                // Example: with only bit 0x20 set, 0x20 & 0xe0 is nonzero while every other inner
                // mask gives zero, so only agreementChecked is read.
                updateRegistration(5, viewModelAgreementChecked);
                if (viewModelAgreementChecked != null) {
                    // read viewModel.agreementChecked.get()
                    viewModelAgreementCheckedGet = viewModelAgreementChecked.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {
            this.textView.setEnabled(viewModelCodeButtonEnabledGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelCodeButtonTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Click commands and the toolbar model are bound under the same mask used to read them
            // above.
            ViewAdapter.onClickCommand(this.textView, viewModelSendCodeCommand, false);
            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.submitButton, viewModelLoginCommand, false);
            ViewAdapter.onClickCommand(this.closeImage, viewModelCloseCommand, false);
            ViewAdapter.onClickCommand(this.eyeImage, viewModelEyeCommand, false);
            ViewAdapter.onClickCommand(this.registerText, viewModelUserAgreementCommand, false);
            ViewAdapter.onClickCommand(this.forgetPasswordText, viewModelPrivacyPolicyCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.usernameInput, viewModelMobileGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only when bit 0x80 is set, which setViewModel and the field handlers never set,
            // so the watchers are not attached again on ordinary rebinds.
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordListener);
            CompoundButtonBindingAdapter.setListeners(this.agreementBox, null, agreementListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelCodeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreementBox, viewModelAgreementCheckedGet);
        }
        // Runs the toolbar binding's pending work after this binding's views are set, including
        // the model just passed to it.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
}
