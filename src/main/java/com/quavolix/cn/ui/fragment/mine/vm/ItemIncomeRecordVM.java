/*
 * Wraps one income record for a row of the IncomeListVM list. It exposes the bean through an
 * observable field that the row layout binds to, and it has no commands.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.data.entity.IncomeListInfo;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ItemIncomeRecordVM extends MultiItemViewModel<IncomeListVM> {

    public ObservableField<IncomeListInfo.DataBean> incomeData = new ObservableField<>();


    public ItemIncomeRecordVM(@NonNull IncomeListVM viewModel, IncomeListInfo.DataBean incomeData) {
        super(viewModel);
        this.incomeData.set(incomeData);
    }
}
