/*
 * Wraps one VideoInfo.DataBean as a grid item: the constructor stores the bean in c and a
 * decrypted thumbnail address in coverUrl, and the click command hands this item back to the
 * owning VideoListVM's openPreview.
 */
package com.quavolix.cn.ui.fragment.wallpaper.vm.item;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.data.entity.VideoInfo;
import com.quavolix.cn.ui.fragment.wallpaper.vm.VideoListVM;
import com.quavolix.cn.utils.Utils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One cell of the video-wallpaper grid: the video's cover; a tap opens the video previewer at
 * this video.
 */
public class ItemVideoWallpaperVM extends MultiItemViewModel<VideoListVM> {
    /** The video as received. */
    public ObservableField<VideoInfo.DataBean> c = new ObservableField<>();
    /**
     * Thumbnail address after Utils.decryptUrl, set once in the constructor; setting c later does
     * not update it.
     */
    public ObservableField<String> coverUrl = new ObservableField<>();

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.openPreview(ItemVideoWallpaperVM.this);
        }
    });

    public ItemVideoWallpaperVM(@NonNull VideoListVM viewModel, VideoInfo.DataBean data) {
        super(viewModel);
        c.set(data);
        coverUrl.set(Utils.decryptUrl(data.thumbnail));
    }
}
