/*
 * Keeps one income row in step with its ItemIncomeRecordVM. A new view model or a set() on
 * viewModel.incomeData sets a dirty bit and schedules a rebind. executeBindings then re-reads the
 * record and writes its type text, time and amount into the three text views. A listener follows
 * whichever incomeData field is current.
 */
package com.quavolix.cn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an ItemIncomeRecordVM (variable 9) to adapter_income_details_item: the record's type text,
 * its time and its amount (realNumber) go to the three text views.
 * Dirty bits: 0x1 viewModel.incomeData, 0x2 viewModel, 0x4 invalidate all.
 */
public class AdapterIncomeDetailsItemBindingImpl extends AdapterIncomeDetailsItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public AdapterIncomeDetailsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the root and its three tagged text views into a four-slot array that
        // the next constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AdapterIncomeDetailsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only viewModel.incomeData is watched,
        // under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags removes the markers used to find the views. invalidateAll then sets
        // bit 0x4 so the first pass fills every view.
        this.primaryTextView.setTag(null);
        this.secondaryTextView.setTag(null);
        this.tertiaryTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 9 is the viewModel variable id. Any other id returns false, so the caller knows this
        // layout does not hold it.
        if (9 == variableId) {
            setViewModel((com.quavolix.cn.ui.fragment.mine.vm.ItemIncomeRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quavolix.cn.ui.fragment.mine.vm.ItemIncomeRecordVM ViewModel) {
        // Bit 0x2 marks the view model as replaced. Because every branch below tests 0x7, this
        // rereads incomeData and rewrites all three texts.
        this.mViewModel = ViewModel;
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
                return onChangeViewModelIncomeData((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.IncomeListInfo.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIncomeData(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.IncomeListInfo.DataBean> ViewModelIncomeData, int fieldId) {
        // fieldId 0 is the whole-value change from ObservableField.set(). Other ids are not
        // tracked and return false.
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
            // Taking and zeroing the flags under the lock lets changes made during this pass set
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quavolix.cn.ui.fragment.mine.vm.ItemIncomeRecordVM viewModel = mViewModel;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.IncomeListInfo.DataBean> viewModelIncomeData = null;
        com.quavolix.cn.data.entity.IncomeListInfo.DataBean viewModelIncomeDataGet = null;
        java.lang.String viewModelIncomeDataTypeText = null;
        java.lang.String viewModelIncomeDataAddTime = null;
        // This starts at 0. When viewModel, incomeData or its bean is null, String.valueOf still
        // yields "0": the amount view shows 0 while the type and time views get null.
        int viewModelIncomeDataRealNumber = 0;
        java.lang.String viewModelIncomeDataRealNumberString = null;

        // There is no narrower branch here. A set() on incomeData gives 0x1, and 0x1 & 0x7 is
        // nonzero, so the record is re-read and all three views are rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.incomeData
                    viewModelIncomeData = viewModel.incomeData;
                }
                // Points the id-0 listener at the current incomeData field, or removes it when
                // there is none, so a replaced view model's old field no longer triggers rebinds.
                updateRegistration(0, viewModelIncomeData);


                if (viewModelIncomeData != null) {
                    // read viewModel.incomeData.get()
                    viewModelIncomeDataGet = viewModelIncomeData.get();
                }


                // typeText() and realNumber() are methods on the bean and are called on each pass
                // that reaches here, not cached between passes.
                if (viewModelIncomeDataGet != null) {
                    // read viewModel.incomeData.get().typeText()
                    viewModelIncomeDataTypeText = viewModelIncomeDataGet.typeText();
                    // read viewModel.incomeData.get().addTime
                    viewModelIncomeDataAddTime = viewModelIncomeDataGet.addTime;
                    // read viewModel.incomeData.get().realNumber()
                    viewModelIncomeDataRealNumber = viewModelIncomeDataGet.realNumber();
                }


                // read String.valueOf(viewModel.incomeData.get().realNumber())
                viewModelIncomeDataRealNumberString = java.lang.String.valueOf(viewModelIncomeDataRealNumber);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The amount goes out as text, for example realNumber() 150 becomes "150" via
            // String.valueOf.
            TextViewBindingAdapter.setText(this.primaryTextView, viewModelIncomeDataTypeText);
            TextViewBindingAdapter.setText(this.secondaryTextView, viewModelIncomeDataAddTime);
            TextViewBindingAdapter.setText(this.tertiaryTextView, viewModelIncomeDataRealNumberString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.incomeData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
