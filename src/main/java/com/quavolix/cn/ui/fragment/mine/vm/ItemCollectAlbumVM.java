/*
 * Backs one row of a collected-album list. The constructor stores the album bean in an observable
 * field that the row layout can bind to. A click command serializes that bean to JSON and asks the
 * parent list view model to open a container activity hosting PictureListFragment with it. A
 * private helper builds a comma-joined string from the aids in the album's belle list.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.data.entity.AlbumInfo;
import com.quavolix.cn.ui.fragment.common.PictureListFragment;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemCollectAlbumVM extends MultiItemViewModel<CollectAlbumListVM> {

    /**
     * Both the layout and the click command read this bean, so setting a new bean changes what the
     * next click sends.
     */
    public ObservableField<AlbumInfo.ListBean> albumInfo = new ObservableField<>();

    public BindingCommand pictureListCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The whole bean is sent as JSON under the "json" key, so the opened fragment receives
            // the album as it stood at click time.
            viewModel.startContainerActivity(PictureListFragment.class.getCanonicalName()
                    , new ARouterUtils.Builder().put("json", JsonUtil.toJson(albumInfo.get())).build());
        }
    });

    public ItemCollectAlbumVM(@NonNull CollectAlbumListVM viewModel, AlbumInfo.ListBean albumInfo) {
        super(viewModel);
        this.albumInfo.set(albumInfo);
    }

    // Comma-separated aids of the album's belle list, or "" when there are none.
    private String getBelleIds() {
        List<String> ids = new ArrayList<>();
        // Each belle adds its aid in list order, and duplicate aids are kept. For example, aids
        // "a" and "b" join to "a,b".
        for (AlbumInfo.ListBean.BelleListBean bean : Utils.transform(albumInfo.get().belleList)) {
            ids.add(bean.aid);
        }

        if (ids.isEmpty()) return "";
        return TextUtils.join(",", ids);
    }
}
