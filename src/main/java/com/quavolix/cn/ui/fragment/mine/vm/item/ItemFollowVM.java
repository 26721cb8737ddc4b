/*
 * Backs one row of a follow list: the row keeps a follow-list entry in an observable field for the
 * layout, and its tap command opens the user details screen for that entry through the parent
 * FollowVM. The entry is set once in the constructor and read again when the row is tapped.
 */
package com.quavolix.cn.ui.fragment.mine.vm.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.data.entity.FollowListInfo;
import com.quavolix.cn.ui.fragment.common.UserDetailsFragment;
import com.quavolix.cn.ui.fragment.mine.vm.FollowVM;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemFollowVM extends MultiItemViewModel<FollowVM> {

    public ObservableField<FollowListInfo.DataBean> bean = new ObservableField<>();

    /**
     * The id is read at tap time, so a null entry throws here. The id is passed under the key "id"
     * in the bundle that ARouterUtils.Builder builds.
     */
    public BindingCommand openUserDetailsCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Utils.startFragmentIfLogin(viewModel, UserDetailsFragment.class,new ARouterUtils.Builder()
                    .put("id", bean.get().id)
                    .build());
        }
    });

    public ItemFollowVM(@NonNull FollowVM viewModel, FollowListInfo.DataBean bean) {
        super(viewModel);
        this.bean.set(bean);
    }
}
