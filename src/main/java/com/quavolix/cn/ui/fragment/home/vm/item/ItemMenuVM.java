/*
 * Binds a menu row with a title and subtitle, and on click passes the stored jumpUrl to
 * ARouterUtils for navigation.
 */
package com.quavolix.cn.ui.fragment.home.vm.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemMenuVM extends MultiItemViewModel<BaseViewModel> {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    /**
     * Set once in the constructor; the click reads it each time, so later assignments change where
     * the row navigates.
     */
    public String jumpUrl;

    public ItemMenuVM(@NonNull BaseViewModel viewModel, String title, String subtitle, String url) {
        super(viewModel);
        this.title.set(title);
        this.subtitle.set(subtitle);
        this.jumpUrl = url;
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouterUtils.navigationWithUri(jumpUrl);
        }
    });
}
