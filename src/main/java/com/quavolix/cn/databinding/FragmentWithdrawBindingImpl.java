/*
 * Binds the withdraw screen's views to a WalletVM through a bitmask of dirty flags. Setters and
 * change callbacks mark bits and request a rebind. executeBindings later takes and clears the mask
 * in one locked step, re-reads only the model values whose masks intersect it, and pushes them to
 * the views. The model's editMode and withdrawAmount fields are observed through registration
 * slots, and typing in the amount box flows back into withdrawAmount through an inverse listener.
 * The included toolbar binding receives the model's toolbar view model and runs its own pending
 * bindings at the end of each pass.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.base.view.RadioGroupPlus;
import com.quavolix.cn.base.view.RoundTextView;
import com.quavolix.cn.binding.FlowRecyclerViewAdapter;
import com.quavolix.cn.ui.fragment.mine.adapter.PayItemAdapter;
import com.quavolix.cn.ui.fragment.mine.vm.WalletVM;
import com.quavolix.cn.utils.Utils;
import com.xuexiang.xui.widget.edittext.ClearEditText;
import com.xuexiang.xui.widget.shadow.ShadowTextView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots are used. Slot 0 is the root, which includes layout_toolbar, and that
        // include's binding lands in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        // Views found by id alone fill slots 6 to 9. mapBindings fills slots 1 to 4 from the
        // layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payMode, 6);
        sViewsWithIds.put(R.id.iv_ali, 7);
        sViewsWithIds.put(R.id.tv_ali, 8);
        sViewsWithIds.put(R.id.rb_ali, 9);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RoundTextView rtvAliRow;
    @NonNull
    public final ShadowTextView stvSubmit;
    // Writes the edited amount back into viewModel.withdrawAmount
    public InverseBindingListener etAmountTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change once the setup pass has installed the watcher. With no
            // model, or a model whose field is null, the edit is dropped.
            String textString = TextViewBindingAdapter.getTextString(FragmentWithdrawBindingImpl.this.etAmount);
            WalletVM viewModel = FragmentWithdrawBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> withdrawAmount = viewModel.withdrawAmount;
                if (withdrawAmount != null) {
                    withdrawAmount.set(textString);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree using the two tables above and fills a 10-element array.
     * The casts in the next constructor depend on that array's order.
     */
    public FragmentWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, matching onFieldChange: 0 toolbar, 1 viewModel.editMode, 2
        // viewModel.withdrawAmount.
        super(bindingComponent, root, 3
            , (ClearEditText) bindings[1]
            , (LayoutToolbarBinding) bindings[5]
            , (ImageView) bindings[7]
            , (RadioGroupPlus) bindings[6]
            , (RadioButton) bindings[9]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[8]
            );
        this.etAmount.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rtvAliRow = (RoundTextView) bindings[3];
        this.rtvAliRow.setTag(null);
        this.stvSubmit = (ShadowTextView) bindings[4];
        this.stvSubmit.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view finds this
        // instance.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point. invalidateAll
        // overwrites that with just the setup bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask that executeBindings tests. A full invalidation
                // therefore re-reads everything and also reruns the text-watcher and
                // layout-manager setup.
                mDirtyFlags = 0x10L;
        }
        // Forces the included toolbar to rebind fully as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed counts as pending, whatever its meaning.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same id passed to notifyPropertyChanged for viewModel. Any other id returns
        // false and changes nothing.
        if (9 == variableId) {
            setViewModel((WalletVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in masks 0x1e, 0x1a, 0x1c and 0x18. A new model therefore rereads
            // edit mode, the amount, the commands and the adapter, but skips the one-time setup.
            mDirtyFlags |= 0x8L;
        }
        // Listeners hear about property 9 first. requestRebind then schedules executeBindings,
        // which reads the new model.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A return of true tells the runtime that the change needs a rebind. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelEditMode((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelWithdrawAmount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(LayoutToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 counts as a change here. Any other id is ignored and returns false, so no
        // bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(ObservableBoolean ViewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawAmount(ObservableField<String> ViewModelWithdrawAmount, int fieldId) {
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
        // The mask is read and zeroed under the same lock. A change arriving mid-pass then sets a
        // fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelWithdrawAmountGet = null;
        BindingCommand viewModelAccountPageCommand = null;
        BindingCommand viewModelExchangeCommand = null;
        BindingCommand viewModelItemClickCommand = null;
        int viewModelEditModeViewVISIBLEViewGONE = 0;
        ToolbarViewModel viewModelToolbarViewModel = null;
        boolean viewModelEditModeGet = false;
        ObservableBoolean viewModelEditMode = null;
        ObservableField<String> viewModelWithdrawAmount = null;
        WalletVM viewModel = this.viewModel;
        PayItemAdapter viewModelPayAdapter = null;

        // 0x1e covers editMode 0x2, withdrawAmount 0x4, a new model 0x8 and setup 0x10. A change
        // to the toolbar bit 0x1 alone skips this whole block.
        if ((dirtyFlags & 0x1eL) != 0) {

                // 0x1a is 0x2, 0x8 and 0x10 together. An amount-only change (0x4) therefore leaves
                // editMode and its registration untouched.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.editMode
                            viewModelEditMode = viewModel.editMode;
                        }
                        // This runs even when the field is null, and in that case it drops the
                        // slot 1 observer left over from a previous model.
                        updateRegistration(1, viewModelEditMode);

                        // With a null model or a null field, viewModelEditModeGet stays false, so
                        // the computed visibility is View.GONE.
                        if (viewModelEditMode != null) {
                            // read viewModel.editMode.get()
                            viewModelEditModeGet = viewModelEditMode.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelEditModeGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                        // read viewModel.editMode.get() ? View.VISIBLE : View.GONE
                        viewModelEditModeViewVISIBLEViewGONE = ((viewModelEditModeGet) ? (View.VISIBLE) : (View.GONE));
                }
                // 0x1c is 0x4, 0x8 and 0x10 together. An editMode-only change (0x2) neither
                // re-reads nor rewrites the amount text.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.withdrawAmount
                            viewModelWithdrawAmount = viewModel.withdrawAmount;
                        }
                        // As with editMode, this keeps slot 2 observing the current model's
                        // field.
                        updateRegistration(2, viewModelWithdrawAmount);

                        // With a null model or a null field, the text stays null, and setText
                        // below receives that null.
                        if (viewModelWithdrawAmount != null) {
                            // read viewModel.withdrawAmount.get()
                            viewModelWithdrawAmountGet = viewModelWithdrawAmount.get();
                        }
                }
        }
        // These five members have no registration slot. They are re-read only when the model is
        // replaced (0x8) or on setup (0x10), never when their values change inside the same model.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountPageCommand
                    viewModelAccountPageCommand = viewModel.accountPageCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.exchangeCommand
                    viewModelExchangeCommand = viewModel.exchangeCommand;
                    // read viewModel.itemClickCommand
                    viewModelItemClickCommand = viewModel.itemClickCommand;
                    // read viewModel.payAdapter
                    viewModelPayAdapter = viewModel.payAdapter;
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // setText skips the write when the text already matches. This avoids rewriting the box
            // with the value the inverse listener has just stored from typing.
            TextViewBindingAdapter.setText(this.etAmount, viewModelWithdrawAmountGet);
        }
        // Only the setup bit reaches this block, so the watcher and the flexbox layout manager are
        // installed once per invalidateAll, not once per model change.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAmount, null, null, null, etAmountTextAttrChanged);
            ViewAdapter.setLayoutManager(this.recyclerView, Utils.flexbox());
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model, every argument here is null, so the toolbar, both click targets
            // and the list adapter all receive nulls.
            this.toolbar.setViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rtvAliRow, viewModelAccountPageCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stvSubmit, viewModelExchangeCommand, false);
            // Sets the adapter and the item click command on the list together, from the same
            // model read.
            FlowRecyclerViewAdapter.bindAdapterAndItemClick(this.recyclerView, viewModelPayAdapter, viewModelItemClickCommand);
        }
        // For example, editMode true shows the row with View.VISIBLE. editMode false, or no model
        // at all, hides it with View.GONE.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.rtvAliRow.setVisibility(viewModelEditModeViewVISIBLEViewGONE);
        }
        // This runs last, so the toolbar's pass sees the view model that was set on it earlier in
        // this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.editMode
        flag 2 (0x4L): viewModel.withdrawAmount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.editMode.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.editMode.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
