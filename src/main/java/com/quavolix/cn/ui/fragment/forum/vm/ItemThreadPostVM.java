/*
 * Item view model for the floor-one post of a thread, which can hide its media until the user
 * pays. The same post bean is stored both as the payment view (payInfo) and as the post data
 * (post). shouldIntercept and payCommand both lead to updateContentViews. That dialog's confirm
 * button passes the id from the inherited thread field to ThreadVM.payForPost.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavolix.cn.R;
import com.quavolix.cn.data.entity.ThreadPostInfo;
import com.quavolix.cn.data.entity.interfaces.IForumPay;
import com.quavolix.cn.utils.Utils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemThreadPostVM extends ItemBasePostVM<ThreadVM, ThreadPostInfo.PostListBean> {

    /**
     * Holds the same bean as post, seen through IForumPay, so the dialog can read goldText().
     */
    public ObservableField<IForumPay> payInfo = new ObservableField<>();
    public ObservableField<ThreadPostInfo.PostListBean> post = new ObservableField<>();

    public BindingCommand payCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The login check runs first, and the payment prompt opens only through its callback.
            Utils.checkLoginToken( () -> updateContentViews());
        }
    });

    public ItemThreadPostVM(@NonNull ThreadVM viewModel, ThreadPostInfo.PostListBean item) {
        super(viewModel, item);
        payInfo.set(item);
        post.set(item);
    }

    /**
     * 是否需要拦截显示
     */
    @Override
    public boolean shouldIntercept() {
        try {
            // 显示点击提示
            boolean show = post.get().inPrinciple() == 2;
            if (show) {
                updateContentViews();
            }
            return show;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when reading the post throws, for example when post holds null; the content
        // then counts as intercepted but no prompt is shown.
        return true;
    }

    public  void updateContentViews() {
        new MaterialDialog.Builder(AppManager.getAppManager().lastActiveActivity())
                .title("提醒")
                .iconRes(R.mipmap.ic_tip)
                .content(String.format("%s解锁媒体内容,是否支付?", payInfo.get().goldText()))
                .c(false)
                .b(false)
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    // The dialog is dismissed before the request; payForPost does nothing for an
                    // empty id, and on success reloads the thread list.
                    viewModel.payForPost(thread.get().id());
                })
                .negativeText("取消")
                .positiveText("支付")
                .show();
    }
}
