/*
 * Holds the title text for a header row in a task list, and its click command does nothing. TaskVM
 * creates it with a null title and tags it with the top title type, so TaskVM's bindItem gives it
 * the title layout.
 */
package com.quavolix.cn.ui.fragment.task.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.base.model.ToolbarViewModel;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemTaskTitleVM extends MultiItemViewModel<ToolbarViewModel> {

    public ObservableField<String> title = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public ItemTaskTitleVM(@NonNull ToolbarViewModel viewModel, String title) {
        super(viewModel);
        this.title.set(title);
    }
}
