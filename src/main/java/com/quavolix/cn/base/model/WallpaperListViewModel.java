/*
 * Adds image preview to a paged list view model: the image entries are gathered from the current
 * items, the tapped one is located among them by id, and the preview route is opened with that
 * position. The full picture list goes through the shared memory cache, not the navigation extras.
 */
package com.quavolix.cn.base.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.PictureListInfo;
import com.quavolix.cn.data.http.PageRequest;
import com.quavolix.cn.ui.fragment.home.vm.item.ItemImageVM;
import com.quavolix.cn.utils.router.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public abstract class WallpaperListViewModel<R extends PageRequest> extends SimplePageViewModel<R> {

    public WallpaperListViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    public void openPreview(MultiItemViewModel itemViewModel) {
        // The index counts only image items, because it walks the list from getPictureList; with
        // items [header, imgA, imgB], tapping imgB gives 1, not 2.
        int index = 0;
        List<PictureListInfo.DataBean> pictureList = getPictureList();
        for (PictureListInfo.DataBean pictureListInfo : pictureList) {
            if (pictureListInfo.id.equals(((ItemImageVM) itemViewModel).pictureBean.get().id)) {
                break;
            }
            index++;
        }
        // The list is cached under "param" before the route call, and only the index and the id go
        // as extras.
        CacheMemoryUtils.getInstance().put("param", pictureList);
        ARouterUtils.navigation("/Activity/SnapPreview",
                new ARouterUtils.Builder()
                        .put("index", index)
                        .put("id", 1)
                        .build());
    }

    /**
     * 获取所有图片列表，用来预览
     */
    public List<PictureListInfo.DataBean> getPictureList() {
        List<PictureListInfo.DataBean> pictureListInfos = new ArrayList<>();
        // Items that are not ItemImageVM are skipped, and the order of items is kept.
        for (MultiItemViewModel m : items) {
            if (m instanceof ItemImageVM) {
                ItemImageVM itemImageVM = (ItemImageVM) m;
                pictureListInfos.add(itemImageVM.pictureBean.get());
            }
        }
        return pictureListInfos;
    }

}
