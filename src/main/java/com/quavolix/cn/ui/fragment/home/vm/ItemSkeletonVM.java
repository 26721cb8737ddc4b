/*
 * A placeholder row with no data; its owner sets the item type, which alone decides its skeleton
 * layout.
 */
package com.quavolix.cn.ui.fragment.home.vm;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class ItemSkeletonVM extends MultiItemViewModel<BaseViewModel> {

    public ItemSkeletonVM(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
