/*
 * One selectable label chip in a list. A tap hands this item to CategoryAlbumVM.onLabelSelected,
 * while the chip shows label and selected through data binding.
 */
package com.quavolix.cn.ui.fragment.common.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemLabelsVM extends MultiItemViewModel<CategoryAlbumVM> {

    public ObservableField<String> label = new ObservableField<>();
    /**
     * Starts false, and this class never changes it. Any change to the selection has to come from
     * outside this item, such as the parent view model.
     */
    public ObservableBoolean selected = new ObservableBoolean(false);

    public ItemLabelsVM(@NonNull CategoryAlbumVM viewModel, String label) {
        super(viewModel);
        this.label.set(label);

    }

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passing ItemLabelsVM.this gives the parent the item itself, not just its text.
            viewModel.onLabelSelected(ItemLabelsVM.this);
        }
    });

}
