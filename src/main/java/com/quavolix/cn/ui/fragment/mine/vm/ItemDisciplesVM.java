/*
 * Wraps one disciple record for a row of the DisciplesListVM list. It exposes the bean through an
 * observable field for data binding and defines no commands.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.data.entity.DisciplesInfo;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ItemDisciplesVM extends MultiItemViewModel<DisciplesListVM> {

    public ObservableField<DisciplesInfo.DataBean> discipleData = new ObservableField<>();


    public ItemDisciplesVM(@NonNull DisciplesListVM viewModel, DisciplesInfo.DataBean discipleData) {
        super(viewModel);
        this.discipleData.set(discipleData);
    }
}
