/*
 * Wraps one picture record as a list item that also keeps hold of its own bound View. The layout
 * runs attachViewCommand to store that View, and a tap hands the whole item to
 * PictureListVM.openSnapPreview, so the parent can read both picture and view.
 */
package com.quavolix.cn.ui.fragment.common.vm;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.data.entity.PictureListInfo;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ItemPictureVM extends MultiItemViewModel<PictureListVM> {

    /**
     * Stays null until attachViewCommand has run, so a click that arrives before then passes an
     * item whose view is null.
     */
    public View view;
    public ObservableField<PictureListInfo.DataBean> picture = new ObservableField<>();

    public ItemPictureVM(@NonNull PictureListVM viewModel, PictureListInfo.DataBean picture) {
        super(viewModel);
        this.picture.set(picture);
    }

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.openSnapPreview(ItemPictureVM.this);
        }
    });
    public BindingCommand attachViewCommand = new BindingCommand(new BindingConsumer<View>() {
        @Override
        public void call(View v) {
            // Each run replaces the stored View, so a recycled row keeps only the View it was
            // bound to last.
            view = v;
        }
    });

}
