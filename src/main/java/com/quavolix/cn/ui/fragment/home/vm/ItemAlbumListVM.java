/*
 * A row for one AlbumListInfo entry owned by a BaseAlbumVM. The album field holds the bound data;
 * openWallpaperCommand serializes it to JSON under the key json and opens WallpaperListFragment
 * through the owner, and loginCommand hands the row to the owner's handleAlbumAction by way of
 * Utils.checkLoginToken.
 */
package com.quavolix.cn.ui.fragment.home.vm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.data.entity.AlbumListInfo;
import com.quavolix.cn.ui.fragment.home.page.WallpaperListFragment;
import com.quavolix.cn.ui.vm.BaseAlbumVM;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xutil.net.JsonUtil;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ItemAlbumListVM extends MultiItemViewModel<BaseAlbumVM> {
    public ObservableField<AlbumListInfo.DataBean> album = new ObservableField<>();

    public BindingCommand openWallpaperCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The bean travels as a JSON string built at click time, so the target fragment gets
            // the field values as they are at that moment.
            viewModel.startContainerActivity(WallpaperListFragment.class.getCanonicalName(),
                    new ARouterUtils.Builder().put("json", JsonUtil.toJson(album.get())).build());
        }
    });

    public BindingCommand layoutCommand = new BindingCommand<XUILinearLayout>(new BindingConsumer<XUILinearLayout>() {
        @Override
        public void call(XUILinearLayout layout) {

        }
    });

    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The callback passes the row itself, not just its bean, to the owner.
            Utils.checkLoginToken(() -> {
                viewModel.handleAlbumAction(ItemAlbumListVM.this);
            });
        }
    });

    public ItemAlbumListVM(@NonNull BaseAlbumVM viewModel, AlbumListInfo.DataBean data) {
        super(viewModel);

        this.album.set(data);
    }
}
