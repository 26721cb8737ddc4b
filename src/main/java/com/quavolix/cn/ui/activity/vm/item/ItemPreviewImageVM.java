/*
 * Item view model for one picture in SnapPreviewVM's pager: it holds the picture bean, a display
 * height derived from screen height, and a command the layout fires with its ZLPhotoView to load
 * the image. Tapping or clicking the image closes the parent page.
 */
package com.quavolix.cn.ui.activity.vm.item;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.blankj.utilcode.util.ScreenUtils;
import com.github.chrisbanes.photoview.OnViewTapListener;
import com.quavolix.cn.base.view.ZLPhotoView;
import com.quavolix.cn.data.entity.PictureListInfo;
import com.quavolix.cn.ui.activity.vm.SnapPreviewVM;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.wallpaperlib.ImageUtil;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ItemPreviewImageVM extends MultiItemViewModel<SnapPreviewVM> implements OnViewTapListener, View.OnClickListener {

    public ObservableField<PictureListInfo.DataBean> pictureInfo = new ObservableField<>();

    public ObservableFloat imageHeight = new ObservableFloat();

    /**
     * Resets the reused photo view before registering this VM as its click listener and loading
     * the decrypted picture url.
     */
    public BindingCommand loadImageCommand = new BindingCommand(new BindingConsumer<ZLPhotoView>() {
        @Override
        public void call(ZLPhotoView photoView) {
            photoView.setDrawingCacheEnabled(false);
            photoView.reset();
            photoView.setOnClickListener(ItemPreviewImageVM.this);
            ImageUtil.load(photoView, 2, Utils.decryptUrl(pictureInfo.get().url));
        }
    });
    /**
     * Integer division runs before the float multiply, so a height not divisible by 5 is truncated
     * first: 1003 gives 200 * 4.8 = 960.
     */
    public ItemPreviewImageVM(SnapPreviewVM viewModel, PictureListInfo.DataBean dataBean) {
        super(viewModel);
        pictureInfo.set(dataBean);
        // 96% of ScreenUtils.getAppScreenHeight(), e.g. 1000 gives 960.
        imageHeight.set(ScreenUtils.getAppScreenHeight() / 5 * 4.8f);
    }

    /**
     * Both the PhotoView tap and a plain click close the parent page.
     */
    @Override
    public void onViewTap(View view, float x, float y) {
        viewModel.finish();
    }

    @Override
    public void onClick(View view) {
        viewModel.finish();
    }
}
