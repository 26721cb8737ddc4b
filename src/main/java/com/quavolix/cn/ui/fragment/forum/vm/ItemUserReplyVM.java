/*
 * Item view model for one entry in the user's reply list. Clicking it opens ThreadFragment in a
 * container activity for that reply.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.data.entity.thread.ReplyInfo;
import com.quavolix.cn.ui.fragment.forum.ThreadFragment;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemUserReplyVM extends MultiItemViewModel<UserReplyListVM> {

    public ObservableField<ReplyInfo.DataBean> reply = new ObservableField<>();

    public BindingCommand openThreadCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Passes the reply bean's id under the key "id" for ThreadFragment to open.
            bundle.putString("id", reply.get().id);
            viewModel.startContainerActivity(ThreadFragment.class.getCanonicalName(), bundle);
        }
    });

    public ItemUserReplyVM(@NonNull UserReplyListVM viewModel, ReplyInfo.DataBean item) {
        super(viewModel);
        reply.set(item);
    }
}
