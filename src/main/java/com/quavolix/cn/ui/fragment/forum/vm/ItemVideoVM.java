/*
 * Item view model for a video forum post. It sizes the player box from the screen width and keeps
 * a decrypted play URL. It also registers itself as the player's start-intercept listener, whose
 * shouldIntercept can block and open the inherited pay dialog instead.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.blankj.utilcode.util.ScreenUtils;
import com.quavolix.cn.base.view.VideoPlayerStandard;
import com.quavolix.cn.data.entity.abs.AbsForumInfo;
import com.quavolix.cn.utils.Utils;
import com.xuexiang.xui.XUI;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ItemVideoVM extends ItemBaseForumVM<BaseForumVM, AbsForumInfo> implements VideoPlayerStandard.OnStartInterceptListener {

    public ObservableField<Object> videoState = new ObservableField<>();
    public ObservableFloat videoHeight = new ObservableFloat();
    public ObservableFloat videoWidth = new ObservableFloat();
    public ObservableField<String> playUrl = new ObservableField<>();

    public BindingCommand playerCommand = new BindingCommand<VideoPlayerStandard>(standard -> {
        try {
            // Called with the bound player view; a failure is only logged, and the player is left
            // without this listener.
            standard.setOnStartInterceptListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    });

    public ItemVideoVM(@NonNull BaseForumVM viewModel, AbsForumInfo item) {
        super(viewModel, item);
        // The width is the screen width minus 40dp, and the height is 0.5625 of that width, a 16:9
        // box. For example, on a 1080px screen at 3x density the box is 1080 - 120 = 960 wide and
        // 540 high.
        videoWidth.set(ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(XUI.getContext(), 40.0F));
        videoHeight.set((ScreenUtils.getScreenWidth() - AutoSizeUtils.dp2px(XUI.getContext(), 40.0F)) * 0.5625f);
        try {
            // A failed decryption is only logged, and playUrl stays null.
            playUrl.set(Utils.decryptUrl(item.videoUrl()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否需要拦截显示
     */
    @Override
    public boolean shouldIntercept() {
        try {
            // 显示点击提示
            boolean show = info.get().inPrinciple() == 2 || !info.get().videoUrl().startsWith("http");
            if (show) {
                showPayDialog();
            }
            return show;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception, such as a null videoUrl, also returns true, so the item counts as
        // intercepted but no dialog is shown.
        return true;
    }
}
