/*
 * Declares the binding type for a withdraw record row: three TextViews exposed by name for price,
 * order number and time, the bound ItemWithdrawRecordVM, and static helpers that inflate
 * R.layout.adapter_withdraw_record_item or bind an existing view. The concrete subclass supplies
 * the three views to the constructor. The helpers without a component pass DataBindingUtil's
 * default component to their deprecated twins.
 */
package com.quavolix.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.mine.vm.ItemWithdrawRecordVM;

public abstract class AdapterWithdrawRecordItemBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the views the subclass found; the subclass writes text into
     * them on every binding pass.
     */
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView timeText;
    /**
     * Assigned with a rebind request by setItemVM in the subclass; direct writes schedule nothing.
     */
    @Bindable
    public ItemWithdrawRecordVM mItemVM;

    /**
     * The last three arguments become the public view fields, in the order price, order number,
     * time.
     */
    public AdapterWithdrawRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView priceText, TextView orderIdText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceText = priceText;
        this.orderIdText = orderIdText;
        this.timeText = timeText;
    }

    public abstract void setItemVM(@Nullable ItemWithdrawRecordVM itemVM);

    @Nullable
    public ItemWithdrawRecordVM getItemVM() {
        return mItemVM;
    }

    @NonNull
    public static AdapterWithdrawRecordItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateLayout(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterWithdrawRecordItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<AdapterWithdrawRecordItemBinding>inflateInternal(inflater, R.layout.adapter_withdraw_record_item, parent, attachToParent, component);
    }
    @NonNull
    public static AdapterWithdrawRecordItemBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterWithdrawRecordItemBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<AdapterWithdrawRecordItemBinding>inflateInternal(inflater, R.layout.adapter_withdraw_record_item, null, false, component);
    }

    public static AdapterWithdrawRecordItemBinding bindLayout(@NonNull View view) {
        return bindLayout(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterWithdrawRecordItemBinding bindLayout(@NonNull View view, @Nullable Object component) {
        // Casts the binding that bind returns for this layout id.
        return (AdapterWithdrawRecordItemBinding)bind(component, view, R.layout.adapter_withdraw_record_item);
    }
}
