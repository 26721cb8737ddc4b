/*
 * Lists wallpapers for one category, optionally narrowed by labels, as ItemImageVM rows.
 * categoryId and labels are plain fields that createRequest reads each time a page is requested.
 * setCategoryId only stores the id, while setLabels also fires uiEvents.loadingEvent, so the
 * category should be set before the labels for the first load to use it.
 */
package com.quavolix.cn.ui.fragment.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.WallpaperListViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.PictureListInfo;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.FindWallpaperByCategoryRq;
import com.quavolix.cn.ui.fragment.home.vm.item.ItemImageVM;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class WallpaperListByCategoryVM extends WallpaperListViewModel<FindWallpaperByCategoryRq> {

    public WallpaperListByCategoryVM(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse jsonResponse, int pageIndex) {

        List<MultiItemViewModel> dataList = new ArrayList<>();

        try {
            // Parse failures are logged, and the rows built before the failure are returned.
            PictureListInfo pictureListInfo = jsonResponse.getBean(PictureListInfo.class, true);
            List<PictureListInfo.DataBean> data = pictureListInfo.data;
            List<PictureListInfo.DataBean> data1 = Utils.transform(data);
            for (PictureListInfo.DataBean datum : data1) {
                ItemImageVM item = new ItemImageVM(this, datum);
                dataList.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dataList;
    }

    /**
     * Does not reload; a new category takes effect on the next request.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }


    /**
     * The labels are stored before uiEvents.loadingEvent is called, so a request built after that call
     * carries the new value.
     */
    public void setLabels(String labels) {
        this.labels = labels;
        uiEvents.loadingEvent.call();
    }

    /**
     * Public and also read by createRequest through the getters; writing them directly skips the
     * reload that setLabels triggers.
     */
    public String categoryId;
    public String labels;

    public String getCategoryId() {
        return categoryId;
    }
    public String getLabels() {
        return labels;
    }

    @Override
    public FindWallpaperByCategoryRq createRequest(int pageSize) {
        // Both values are read at build time, so the latest setter calls apply to every page.
        FindWallpaperByCategoryRq wallpaperByCategoryRq = new FindWallpaperByCategoryRq(getCategoryId());
        wallpaperByCategoryRq.setPagesize(pageSize);
        wallpaperByCategoryRq.setLabels(getLabels());
        return wallpaperByCategoryRq;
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
