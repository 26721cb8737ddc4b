/*
 * Item view model for one video in SnapVideoPreviewVM: the constructor keeps the bean and decrypts
 * its video and thumbnail urls for the layout, and bindPlayerCommand stores the player view when
 * the layout binds it. playVideo, called from autoPlayVideo, starts that player.
 */
package com.quavolix.cn.ui.activity.vm.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.base.view.VideoPlayerCleanStandard;
import com.quavolix.cn.data.entity.VideoInfo;
import com.quavolix.cn.ui.activity.vm.SnapVideoPreviewVM;
import com.quavolix.cn.utils.Utils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ItemPreviewVideoVM extends MultiItemViewModel<SnapVideoPreviewVM> {
    public VideoPlayerCleanStandard player;
    public ObservableField<VideoInfo.DataBean> videoInfo = new ObservableField<>();

    public ObservableField<String> thumbnailUrl = new ObservableField<>();
    public ObservableField<String> videoUrl = new ObservableField<>();

    /**
     * The layout hands over its player through this command; until it does, player stays null.
     */
    public BindingCommand bindPlayerCommand = new BindingCommand(new BindingConsumer<VideoPlayerCleanStandard>() {
        @Override
        public void call(@NonNull VideoPlayerCleanStandard standardGSYVideoPlayer) {
            player = standardGSYVideoPlayer;
        }
    });
    public ItemPreviewVideoVM(SnapVideoPreviewVM vm, VideoInfo.DataBean data) {
        super(vm);
        videoInfo.set(data);
        videoUrl.set(Utils.decryptUrl(data.url));
        thumbnailUrl.set(Utils.decryptUrl(data.thumbnail));
    }

    /**
     * Does nothing if the player has not been bound yet, so an early autoPlayVideo call is
     * silently dropped.
     */
    public void playVideo() {
        if (player == null) {
            return;
        }
        player.startVideoAfterPreloading();
    }
}
