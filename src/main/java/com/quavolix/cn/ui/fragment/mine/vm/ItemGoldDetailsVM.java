/*
 * Wraps one gold-detail record for a row of the GoldListVM list. It holds the bean in an
 * observable field for data binding and offers no actions.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.data.entity.GoldListInfo;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ItemGoldDetailsVM extends MultiItemViewModel<GoldListVM> {

    public ObservableField<GoldListInfo.DataBean> goldData = new ObservableField<>();


    public ItemGoldDetailsVM(@NonNull GoldListVM viewModel, GoldListInfo.DataBean goldData) {
        super(viewModel);
        this.goldData.set(goldData);
    }
}
