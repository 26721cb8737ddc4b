/*
 * Concrete binding for a withdraw record row: it fills four TextViews from the
 * WithdrawListInfo.DataBean held in the view model's withdrawData observable. Bit 0x1 of
 * mDirtyFlags marks a new record in withdrawData, 0x2 a new view model and 0x4 a full
 * invalidation. Because all four texts share one mask, any of these bits makes executeBindings
 * re-read the record and rewrite every text. Amount, order number and time are formatted with
 * String.format, and the status text is taken from curStatus as is.
 */
package com.quavolix.cn.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterWithdrawRecordItemBindingImpl extends AdapterWithdrawRecordItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView4;

    public AdapterWithdrawRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: 0 is the root, 1 the order number, 2 the price, 3 the time and 4 the
        // status, as the casts below use them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public AdapterWithdrawRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for withdrawData; fields inside the record are read once per
        // pass and are not registered for changes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
        );
        // The public view fields are assigned in the parent constructor, so they can be used as
        // soon as super returns.
        this.priceText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.orderIdText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x4, which the single 0x7 mask in executeBindings
            // includes.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setItemVM((com.quavolix.cn.ui.fragment.mine.vm.ItemWithdrawRecordVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVM(@Nullable com.quavolix.cn.ui.fragment.mine.vm.ItemWithdrawRecordVM ItemVM) {
        this.mItemVM = ItemVM;
        synchronized(this) {
            // Bit 0x2 flags a new view model; notifyPropertyChanged then tells listeners on this
            // binding about id 9.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 routes to the withdrawData handler; any other slot id returns false.
                return onChangeItemVMWithdrawData((androidx.databinding.ObservableField<com.quavolix.cn.data.entity.WithdrawListInfo.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVMWithdrawData(androidx.databinding.ObservableField<com.quavolix.cn.data.entity.WithdrawListInfo.DataBean> ItemVMWithdrawData, int fieldId) {
        // Only field id 0, used by ObservableField for a new value, marks the record dirty; other
        // ids return false.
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
        // Taking and clearing the flags together under the lock keeps a change made during the
        // pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemVMWithdrawDataDataBeanOrderIdJavaLangObjectOrderId = null;
        java.lang.String itemVMWithdrawDataDataBeanCurStatus = null;
        java.lang.String itemVMWithdrawDataDataBeanOrderIdJavaLangObjectOrderIdJavaLangString = null;
        java.lang.String itemVMWithdrawDataDataBeanAddTimeJavaLangObjectAddTime = null;
        androidx.databinding.ObservableField<com.quavolix.cn.data.entity.WithdrawListInfo.DataBean> itemVMWithdrawData = null;
        java.lang.String itemVMWithdrawDataDataBeanAddTimeJavaLangObjectAddTimeJavaLangString = null;
        java.lang.String itemVMWithdrawDataDataBeanRealExtractPriceJavaLangIntegerRealExtractPrice = null;
        int itemVMWithdrawDataDataBeanRealExtractPriceJavaLangInteger = 0;
        java.lang.String itemVMWithdrawDataDataBeanCurStatusContextGetStringItemVMWithdrawDataDataBeanRealExtractPrice = null;
        com.quavolix.cn.data.entity.WithdrawListInfo.DataBean itemVMWithdrawDataGet = null;
        com.quavolix.cn.ui.fragment.mine.vm.ItemWithdrawRecordVM itemVM = mItemVM;
        int itemVMWithdrawDataDataBeanRealExtractPrice = 0;
        java.lang.String itemVMWithdrawDataDataBeanOrderId = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (itemVM != null) {
                    // read itemVM.withdrawData
                    itemVMWithdrawData = itemVM.withdrawData;
                }
                // Re-points slot 0 at the current withdrawData field, or at null when there is no
                // view model.
                updateRegistration(0, itemVMWithdrawData);


                if (itemVMWithdrawData != null) {
                    // read itemVM.withdrawData.get()
                    itemVMWithdrawDataGet = itemVMWithdrawData.get();
                }


                // With no view model or no record these reads are skipped, so orderId and addTime
                // stay null and the amount stays 0. The formatting that follows still runs: %s
                // renders a missing value as the text null, and the amount pattern shows 0 through
                // %d, which takes the boxed Integer.
                if (itemVMWithdrawDataGet != null) {
                    // read itemVM.withdrawData.get().orderId
                    itemVMWithdrawDataDataBeanOrderId = itemVMWithdrawDataGet.orderId;
                    // read itemVM.withdrawData.get().curStatus()
                    itemVMWithdrawDataDataBeanCurStatus = itemVMWithdrawDataGet.curStatus();
                    // read itemVM.withdrawData.get().addTime
                    itemVMWithdrawDataDataBeanAddTimeJavaLangObjectAddTime = itemVMWithdrawDataGet.addTime;
                    // read itemVM.withdrawData.get().realExtractPrice()
                    itemVMWithdrawDataDataBeanRealExtractPrice = itemVMWithdrawDataGet.realExtractPrice();
                }


                // read String.format("发起时间:%s", itemVM.withdrawData.get().addTime)
                itemVMWithdrawDataDataBeanAddTimeJavaLangObjectAddTimeJavaLangString = java.lang.String.format("发起时间:%s", itemVMWithdrawDataDataBeanAddTimeJavaLangObjectAddTime);
                // read itemVM.withdrawData.get().realExtractPrice()
                itemVMWithdrawDataDataBeanRealExtractPriceJavaLangInteger = java.lang.Integer.valueOf(itemVMWithdrawDataDataBeanRealExtractPrice);
                // read String.format("￥%d", itemVM.withdrawData.get().realExtractPrice())
                itemVMWithdrawDataDataBeanRealExtractPriceJavaLangIntegerRealExtractPrice = java.lang.String.format("￥%d", itemVMWithdrawDataDataBeanRealExtractPriceJavaLangInteger);
                // read String.format("订单编号:%s", itemVM.withdrawData.get().orderId)
                itemVMWithdrawDataDataBeanOrderIdJavaLangObjectOrderId = java.lang.String.format("订单编号:%s", itemVMWithdrawDataDataBeanOrderId);
                itemVMWithdrawDataDataBeanOrderIdJavaLangObjectOrderIdJavaLangString = itemVMWithdrawDataDataBeanOrderIdJavaLangObjectOrderId.toString();
                // The status is shown without formatting, so a missing record sets null text on
                // the status view.
                itemVMWithdrawDataDataBeanCurStatusContextGetStringItemVMWithdrawDataDataBeanRealExtractPrice = itemVMWithdrawDataDataBeanCurStatus;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a record with realExtractPrice 25 gives an amount text ending in 25 via %d.
            // Each of the four texts is rewritten on any dirty pass, even when only one value
            // changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, itemVMWithdrawDataDataBeanRealExtractPriceJavaLangIntegerRealExtractPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemVMWithdrawDataDataBeanCurStatusContextGetStringItemVMWithdrawDataDataBeanRealExtractPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderIdText, itemVMWithdrawDataDataBeanOrderIdJavaLangObjectOrderIdJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemVMWithdrawDataDataBeanAddTimeJavaLangObjectAddTimeJavaLangString);
        }
    }
}
