/*
 * Wraps one withdrawal record for a row of the WithdrawListVM list. It exposes the bean through an
 * observable field for the row layout to bind, and it defines no actions of its own.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.data.entity.WithdrawListInfo;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ItemWithdrawRecordVM extends MultiItemViewModel<WithdrawListVM> {

    public ObservableField<WithdrawListInfo.DataBean> withdrawData = new ObservableField<>();


    public ItemWithdrawRecordVM(@NonNull WithdrawListVM viewModel, WithdrawListInfo.DataBean withdrawData) {
        super(viewModel);
        this.withdrawData.set(withdrawData);
    }
}
