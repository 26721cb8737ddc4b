/*
 * Base view model for one forum post row. It holds the post in `info` and exposes binding commands
 * that read `info` when they run: open the thread, open the author's details, render the text with
 * emotions, and pay for locked media. The pay flow runs `payCommand`, then
 * `Utils.checkLoginToken`, then `showPayDialog`, and on confirm calls the parent's
 * `addPostPayment` with the post id. `onBind` and `onUnbind` are empty hooks for subclasses;
 * `reload` calls `onBind`, and `hookCommand` calls `onUnbind`.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavolix.cn.data.entity.abs.AbsForumInfo;
import com.quavolix.cn.ui.fragment.common.UserDetailsFragment;
import com.quavolix.cn.ui.fragment.forum.ThreadFragment;
import com.quavolix.cn.utils.StringUtil;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ItemBaseForumVM<T extends BaseForumVM, R extends AbsForumInfo> extends MultiItemViewModel<T> {

    /**
     * Set once in the constructor; every command dereferences `info.get()`, so the data passed in
     * must be non-null for them to work.
     */
    public ObservableField<AbsForumInfo> info = new ObservableField<>();
    public ObservableField<SpannableString> content = new ObservableField<>();

    public View topView;
    public View bottomView;
    public View actionView = null;

    public BindingCommand threadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            openThread();
        }
    });

    public BindingCommand hookCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onUnbind();
        }
    });

    //付费
    public BindingCommand payCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The dialog is shown only through the `checkLoginToken` callback, not directly.
            Utils.checkLoginToken(() -> showPayDialog());
        }
    });

    /**
     * 文字
     */
    public BindingCommand contentCommand = new BindingCommand(new BindingConsumer<TextView>() {
        @Override
        public void call(TextView textView) {
            // The bound `TextView` is handed to the consumer because the emotion text is built
            // against that specific view.
            setEmotionText(textView, info.get().content());
        }
    });

    /**
     * 用户
     */
    public BindingCommand userCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Passes the author's `uid` under key "id" to `UserDetailsFragment`, going through
            // `startFragmentIfLogin` on the parent view model.
            Utils.startFragmentIfLogin(viewModel, UserDetailsFragment.class, new ARouterUtils.Builder().put("id", info.get().uid()).build());
        }
    });

    public ItemBaseForumVM self;

    public ItemBaseForumVM(@NonNull T vm, R data) {
        super(vm);
        this.info.set(data);
        this.self = this;
    }

    /**
     * 显示表情
     */
    private void setEmotionText(TextView view, CharSequence text) {
        try {
            // If building the emotion text throws, the exception is printed and the view keeps its
            // previous text.
            view.setText(StringUtil.getEmotionContent(0, view, text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openThread() {
        Bundle args = new Bundle();
        args.putString("id", info.get().id());
        // Opens `ThreadFragment` in the parent's container activity, with the post id under key
        // "id".
        viewModel.startContainerActivity(ThreadFragment.class.getCanonicalName(), args);
    }

    public void reload() {
        // The base `onBind` does nothing, so `reload` only has an effect in subclasses that
        // override it.
        onBind();
    }

    public void onBind() {

    }

    public void onUnbind() {

    }

    public void showPayDialog() {
        // The dialog is attached to the last active activity from `AppManager` rather than to a
        // stored context.
        new MaterialDialog.Builder(AppManager.getAppManager().lastActiveActivity())
                .title("提醒")
                .iconRes(com.quavolix.cn.R.mipmap.ic_tip)
                .content(String.format("%s解锁媒体内容,是否支付?", info.get().goldText()))
                .c(false)
                .b(false)
                .onPositive((materialDialog, dialogAction) -> {
                    // The dialog is dismissed before the payment request is handed to the parent
                    // view model.
                    materialDialog.dismiss();
                    viewModel.addPostPayment(info.get().id());
                })
                .negativeText("取消")
                .positiveText("支付")
                .show();
    }

}
