/*
 * Paged view model for favourite pictures, built on WallpaperListViewModel. For each page, the
 * base class sends the request from createRequest. parseItems then turns the PictureListInfo reply
 * into one ItemImageVM per entry, and onPageLoaded runs with the same page index. Rows bind to
 * adapter_wallpaper_image_item with variable id 9.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.WallpaperListViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.PictureListInfo;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.MineFavoriteRq;
import com.quavolix.cn.ui.fragment.home.vm.item.ItemImageVM;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * 图片Vm
 **/
public class CollectPictureListVM extends WallpaperListViewModel<MineFavoriteRq> {
    public LinkedList<MultiItemViewModel> cachedItems = new LinkedList<>();
    public ObservableBoolean emptyVisible = new ObservableBoolean();

    public CollectPictureListVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("图片列表");
        setCurrentState(1);
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int requestPageIndex) {
        List<MultiItemViewModel> items = new ArrayList<>();
        // A reply that cannot be parsed is printed rather than rethrown. The method returns the
        // rows built before the failure, possibly none, so a bad page shows fewer rows instead of
        // failing the load.
        try {
            PictureListInfo response2 = response.getBean(PictureListInfo.class, true);
            List<PictureListInfo.DataBean> rootVideos = Utils.transform(response2.data);

            for (PictureListInfo.DataBean c : rootVideos) {
                ItemImageVM vm = new ItemImageVM(this, c);
                items.add(vm);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    @Override
    public void onPageLoaded(int requestPageIndex) {
        // On the first page only, cached rows are inserted at index 0, ahead of whatever items
        // already holds. Later pages leave the list alone, and an empty cache adds nothing.
        if (requestPageIndex == 1 && !cachedItems.isEmpty()) {
            items.addAll(0, cachedItems);
        }
    }

    @Override
    public MineFavoriteRq createRequest(int requestPageIndex) {
        MineFavoriteRq rq = new MineFavoriteRq();
        rq.setPagesize(requestPageIndex);
        return rq;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_wallpaper_image_item;
    }

    @Override
    public int getItemVariableId() {
        return 9;
    }
}
