/*
 * Binds one picture as a list row. It takes the picture's URL, or its icon when the URL is empty,
 * passes it through Utils.decryptUrl, appends a query for a smaller image and sets a row height
 * chosen by type. A click on a type 1 row follows the picture's jumpAddress; any other type asks
 * the owning list to open a preview, which only happens when the owner is a
 * WallpaperListViewModel.
 */
package com.quavolix.cn.ui.fragment.home.vm.item;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.quavolix.cn.base.model.WallpaperListViewModel;
import com.quavolix.cn.data.entity.PictureListInfo;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.common.logger.Logger;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class ItemImageVM extends MultiItemViewModel<BaseViewModel> {

    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<PictureListInfo.DataBean> pictureBean = new ObservableField<>();
    public ObservableFloat imageHeight = new ObservableFloat();
    /**
     * 0 gives a 160dp row that previews and 1 a 120dp row that follows a link; any other value
     * leaves imageHeight at 0.
     */
    public int type;

    /**
     * Defaults to type 0: a 160dp row that opens a preview.
     */
    public ItemImageVM(BaseViewModel viewModel, PictureListInfo.DataBean dataBean) {
        this(viewModel, dataBean, 0);
    }

    public ItemImageVM(@NonNull BaseViewModel viewModel, PictureListInfo.DataBean dataBean, int type) {
        super(viewModel);
        this.type = type;
        // dataBean must be non-null; an empty url falls back to icon.
        String origin = Utils.decryptUrl(TextUtils.isEmpty(dataBean.url) ? dataBean.icon : dataBean.url);
        // Load a low-quality thumbnail of the image
        String targetImageUrl = MyStringUtils.concat(origin, "?imageView2/0/q/30");
        Logger.d("url:" + targetImageUrl);
        imageUrl.set(targetImageUrl);
        pictureBean.set(dataBean);

        if (type == 0) {
            imageHeight.set(AutoSizeUtils.dp2px(XUI.getContext(), 160));
        } else if (type == 1) {
            imageHeight.set(AutoSizeUtils.dp2px(XUI.getContext(), 120));
        }
    }

    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (type == 1) {
                ARouterUtils.navigationWithUri(pictureBean.get().jumpAddress);
            } else {
                BaseViewModel ownerViewModel = viewModel;
                // Owners of other types get no response to the click.
                if (ownerViewModel instanceof WallpaperListViewModel) {
                    ((WallpaperListViewModel) ownerViewModel).openPreview(ItemImageVM.this);
                }
            }
        }
    });
}
