/*
 * A row for one AlbumInfo.ListBean, built by AlbumListVM, which edits this row's bean in place
 * when an AlbumChangeEvent arrives. Clicking opens WallpaperListFragment with the bean serialized
 * to JSON under the key json; the bean is read at click time, so the latest praise and collect
 * flags go along.
 */
package com.quavolix.cn.ui.fragment.home.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.data.entity.AlbumInfo;
import com.quavolix.cn.ui.fragment.home.page.WallpaperListFragment;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.xuexiang.xui.widget.layout.XUILinearLayout;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ItemAlbumVM extends MultiItemViewModel<ToolbarViewModel> {
    /**
     * AlbumListVM changes the bean's fields and then calls notifyChange on this field, so the
     * bindings must read the album through it.
     */
    public ObservableField<AlbumInfo.ListBean> album = new ObservableField<>();

    public BindingCommand openWallpaperCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.startContainerActivity(WallpaperListFragment.class.getCanonicalName(),
                    new ARouterUtils.Builder().put("json", JsonUtil.toJson(album.get())).build());
        }
    });

    public BindingCommand layoutCommand = new BindingCommand<XUILinearLayout>(new BindingConsumer<XUILinearLayout>() {
        @Override
        public void call(XUILinearLayout layout) {

        }
    });

    public ItemAlbumVM(@NonNull ToolbarViewModel viewModel, AlbumInfo.ListBean data) {
        super(viewModel);

        this.album.set(data);
    }

    /**
     * Collects each belle's aid into a comma-joined string, so aids 3 and 7 give "3,7"; with no
     * belles the result is the empty string.
     */
    private String joinBelleIds() {
        List<Object> ids = new ArrayList<>();

        List<AlbumInfo.ListBean.BelleListBean> beles = Utils.transform(album.get().belleList);
        for (AlbumInfo.ListBean.BelleListBean belle : beles) {
            ids.add(belle.aid);
        }

        return ids.isEmpty() ? "" : TextUtils.join(",", ids);
    }
}
