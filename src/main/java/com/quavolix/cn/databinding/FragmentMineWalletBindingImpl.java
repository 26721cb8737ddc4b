/*
 * Drives the wallet page: a root LinearLayout with an included toolbar, a pull-to-refresh layout
 * with a material header, two clickable rows that each hold a text view, and a group list. Four
 * dirty bits record what changed: the goldText field (0x1), the incomeText field (0x2), the view
 * model (0x4) and a full refresh (0x8). Field callbacks and setViewModel only raise bits and
 * request a rebind. executeBindings clears the bits and, for each bit mask, re-reads the view
 * model's commands and texts, moves listeners onto the two fields and pushes values into the
 * views, ending with the toolbar's own pass.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.quavolix.cn.R;
import com.xuexiang.xui.widget.layout.XUIRelativeLayout;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentMineWalletBindingImpl extends FragmentMineWalletBinding  {
    
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Nine slots: 0 root, 1 refresh layout, 2 header, 3 first text, 4 first row, 5 second
        // text, 6 second row, 7 the toolbar include nested in slot 0, and 8 the group list found
        // by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{7}, new int[]{R.layout.layout_toolbar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.groupListView, 8);
    }
    // views
    @Nullable
    public final LayoutToolbarBinding toolbarBinding;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final XUIRelativeLayout layoutOne;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final XUIRelativeLayout layoutTwo;

    public FragmentMineWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public  FragmentMineWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes viewModel.goldText and slot 1 observes
        // viewModel.incomeText, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.xuexiang.xui.widget.grouplist.XUIGroupListView) bindings[8]
            , (com.scwang.smartrefresh.header.MaterialHeader) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.toolbarBinding = (com.quavolix.cn.databinding.LayoutToolbarBinding) bindings[7];
        setContainedBinding(this.toolbarBinding);
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.firstTextView = (android.widget.TextView) bindings[3];
        this.firstTextView.setTag(null);
        this.layoutOne = (com.xuexiang.xui.widget.layout.XUIRelativeLayout) bindings[4];
        this.layoutOne.setTag(null);
        this.secondTextView = (android.widget.TextView) bindings[5];
        this.secondTextView.setTag(null);
        this.layoutTwo = (com.xuexiang.xui.widget.layout.XUIRelativeLayout) bindings[6];
        this.layoutTwo.setTag(null);
        // The header and refresh layout are assigned by the base constructor, so their tags can
        // only be cleared here, after super returns.
        this.header.setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every mask in executeBindings (0xc, 0xd, 0xe and
                // 0x8) includes it, so every view is rebound.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.mine.vm.WalletVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.mine.vm.WalletVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 falls within masks 0xc, 0xd and 0xe, so a new view model re-reads the commands,
            // the toolbar model and both texts, but the header colours (mask 0x8 only) are not
            // reapplied.
            mDirtyFlags |= 0x4L;
        }
        // Notifies callbacks registered on this binding that variable id 9 changed, the same id
        // that setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration in executeBindings;
        // returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onSecondFieldChange((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChange(androidx.databinding.ObservableField<java.lang.CharSequence> ObservableField, int fieldId) {
        // Only field id 0 counts as a change here; other field ids return false and raise no bits.
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: goldText.set(...) raises 0x1. In executeBindings, 0x1 & 0xd is
                    // nonzero, so the first text is refreshed, while 0x1 & 0xc and 0x1 & 0xe are
                    // zero, so the commands and second text are left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFieldChange(androidx.databinding.ObservableField<java.lang.CharSequence> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // This is the same as the gold handler but for incomeText: 0x2 matches only
                    // 0xe among the value masks, so only the second text is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock, so bits raised during this pass
            // cause a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.ui.fragment.mine.vm.WalletVM viewModel = mViewModel;
        java.lang.CharSequence viewModelGoldTextGet = null;
        com.quavolix.cn.base.model.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTransformGoldCommand = null;
        java.lang.CharSequence viewModelIncomeTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWithdrawPageCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRefreshCommand = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelIncomeText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelGoldText = null;

        // 0xf covers every bit, so the reads below run for any change; with a null view model,
        // each local stays null.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.withdrawPageCommand
                        viewModelWithdrawPageCommand = viewModel.withdrawPageCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                        // read viewModel.transformGoldCommand
                        viewModelTransformGoldCommand = viewModel.transformGoldCommand;
                    }
            }
            // Mask 0xd covers a goldText change, a view-model change or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel != null
                    boolean viewModelNull = viewModel != null;
                    if (viewModelNull) {


                        // read viewModel.goldText
                        viewModelGoldText = viewModel.goldText;
                    }
                    // Moves listener slot 0 to the current goldText object, releasing it when
                    // null, so later sets on that field raise 0x1.
                    updateRegistration(0, viewModelGoldText);


                    if (viewModelGoldText != null) {
                        // read viewModel.goldText.get()
                        viewModelGoldTextGet = viewModelGoldText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel != null
                    boolean viewModelNull = viewModel != null;
                    if (viewModelNull) {


                        // read viewModel.incomeText
                        viewModelIncomeText = viewModel.incomeText;
                    }
                    // Does the same for slot 1 and incomeText, whose sets raise 0x2.
                    updateRegistration(1, viewModelIncomeText);


                    if (viewModelIncomeText != null) {
                        // read viewModel.incomeText.get()
                        viewModelIncomeTextGet = viewModelIncomeText.get();
                    }
            }
        }
        // The commands and toolbar model change only with the view model or a full refresh, so a
        // text-only update skips rewiring the click and refresh handlers.
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolbarBinding.setViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.layoutOne, viewModelTransformGoldCommand, false);
            ViewAdapter.onClickCommand(this.layoutTwo, viewModelWithdrawPageCommand, false);
            com.quavolix.cn.binding.RefreshLayoutViewAdapter.bindRefreshCommands(this.refreshLayout, viewModelRefreshCommand, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTextView, viewModelGoldTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTextView, viewModelIncomeTextGet);
        }
        // The header colours are constant resources, applied only on a full refresh such as the
        // first bind.
        if ((dirtyFlags & 0x8L) != 0) {
            com.quavolix.cn.binding.RefreshLayoutViewAdapter.bindHeaderColors(this.header, R.color.colorAccent, R.color.white);
        }
        // The toolbar pass runs last, after its view model has been assigned above.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goldText
        flag 1 (0x2L): viewModel.incomeText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
