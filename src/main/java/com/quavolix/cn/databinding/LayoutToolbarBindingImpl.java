/*
 * Pushes a ToolbarViewModel onto the toolbar layout's views: the back button, the action icon, the
 * title text in mboundView2 and the text view titleView. Each change is recorded as one bit in
 * mDirtyFlags. There is one bit per observed field (title, rightVisibility, titleVisibility,
 * rightText, leftVisibility), one for the view model reference and one for a full refresh.
 * setViewModel and the field callbacks only set bits and request a rebind. executeBindings later
 * takes and clears the bits, re-attaches observers to the fields it reads, and writes only the
 * views whose bits are set.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // titleLayout has an id but no expression, so it is mapped to slot 5 of the bindings array
        // and handed to the super class from there.
        sViewsWithIds.put(R.id.titleLayout, 5);
    }
    @NonNull
    public final android.widget.TextView mboundView2;

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 6-slot array: slots 0 to 4 hold the
        // views that carry expressions, and slot 5 holds titleLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots this binding can watch, matching localFieldId 0
        // to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tags the layout used to find bound views, leaving each view's tag free
        // once mapping is done.
        this.toolbar.setTag(null);
        this.backView.setTag(null);
        this.actionIcon.setTag(null);
        // The title text view gets a local field because the super class does not expose it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleView.setTag(null);
        // Associates the root view with this binding so later lookups on the same root return this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because bit 0x40 is part of every mask tested in
                // executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70, 0x7f), so on its own it
                // drives every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one this layout accepts; any other id returns false, so the
        // caller knows the variable was not applied.
        if (8 == variableId) {
            setViewModel((com.quavolix.cn.base.model.ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.base.model.ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 appears in every mask, so swapping the view model makes the next pass
            // re-read every field and command from the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 title, 1 rightVisibility,
        // 2 titleVisibility, 3 rightText, 4 leftVisibility. Slot n sets bit 1<<n, from 0x1 up to
        // 0x10.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onIconVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onTrailingVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onBackVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField or ObservableInt reports on
        // set(); any other id is ignored and returns false, so no rebind follows. The four
        // handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconVisibilityChanged(androidx.databinding.ObservableInt ViewModelIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTrailingVisibilityChanged(androidx.databinding.ObservableInt ViewModelTrailingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onBackVisibilityChanged(androidx.databinding.ObservableInt ViewModelBackVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSubtitleGet = null;
        ObservableField<String> viewModelSubtitle = null;
        int viewModelIconVisibilityGet = 0;
        int viewModelBackVisibilityGet = 0;
        ObservableInt viewModelTrailingVisibility = null;
        BindingCommand viewModelTrailingOnClickCmd = null;
        BindingCommand viewModelBackOnClickCmd = null;
        ObservableInt viewModelIconVisibility = null;
        String viewModelTitleGet = null;
        ObservableInt viewModelBackVisibility = null;
        ObservableField<String> viewModelTitle = null;
        int viewModelTrailingVisibilityGet = 0;
        // mViewModel is read once, so the whole pass uses one instance even if setViewModel runs
        // at the same time.
        ToolbarViewModel viewModel = mViewModel;
        BindingCommand viewModelIconOnClickCmd = null;

        // 0x7f covers all seven bits; when none is set, every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Commands depend only on the view model reference (0x20) or a full refresh (0x40).
            // Both the icon and the trailing click commands are taken from rightCommand.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backOnClickCmd
                        viewModelBackOnClickCmd = viewModel.backCommand;
                        // read viewModel.trailingOnClickCmd
                        viewModelTrailingOnClickCmd = viewModel.rightCommand;
                        // read viewModel.iconOnClickCmd
                        viewModelIconOnClickCmd = viewModel.rightCommand;
                    }
            }

            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registration runs even when viewModel is null, so a field from an older view
                    // model stops being observed. A non-null field is attached to slot 0 so its
                    // later set() calls reach onTitleChanged.
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // For example, after rightVisibility.set(View.GONE), dirtyFlags is 0x2. Only the 0x62
            // branches pass, so actionIcon alone is updated.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.iconVisibility
                        viewModelIconVisibility = viewModel.rightVisibility;
                    }
                    updateRegistration(1, viewModelIconVisibility);
                    if (viewModelIconVisibility != null) {
                        viewModelIconVisibilityGet = viewModelIconVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.trailingVisibility
                        viewModelTrailingVisibility = viewModel.titleVisibility;
                    }
                    updateRegistration(2, viewModelTrailingVisibility);
                    if (viewModelTrailingVisibility != null) {
                        viewModelTrailingVisibilityGet = viewModelTrailingVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.rightText;
                    }
                    updateRegistration(3, viewModelSubtitle);
                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backVisibility
                        viewModelBackVisibility = viewModel.leftVisibility;
                    }
                    updateRegistration(4, viewModelBackVisibility);
                    if (viewModelBackVisibility != null) {
                        viewModelBackVisibilityGet = viewModelBackVisibility.get();
                    }
            }
        }
        // With no view model, the visibility int keeps its default of 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x70L) != 0) {
            this.backView.setVisibility(viewModelBackVisibilityGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            ViewAdapter.onClickCommand(this.backView, viewModelBackOnClickCmd, false);
            ViewAdapter.onClickCommand(this.actionIcon, viewModelIconOnClickCmd, false);
            // titleView receives the command read into viewModelTrailingOnClickCmd (rightCommand),
            // its text from rightText and its visibility from titleVisibility.
            ViewAdapter.onClickCommand(this.titleView, viewModelTrailingOnClickCmd, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.actionIcon.setVisibility(viewModelIconVisibilityGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The title string goes to mboundView2; it is null when the view model or its title
            // field is null.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.titleView.setVisibility(viewModelTrailingVisibilityGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.iconVisibility
        flag 2 (0x4L): viewModel.trailingVisibility
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel.backVisibility
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all
    flag mapping end*/
}
