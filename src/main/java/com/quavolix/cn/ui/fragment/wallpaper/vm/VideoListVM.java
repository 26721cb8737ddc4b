/*
 * Backs one category's video list. createRequest builds a page request for the stored category id,
 * and parseItems wraps each returned video in an item view model. openPreview hands the whole
 * current list to the preview screen through an in-memory cache.
 */
package com.quavolix.cn.ui.fragment.wallpaper.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.VideoInfo;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.video.FindWallpaperByVideoRq;
import com.quavolix.cn.ui.fragment.wallpaper.vm.item.ItemVideoWallpaperVM;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.router.ARouterUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class VideoListVM extends SimplePageViewModel<FindWallpaperByVideoRq> {

    public String categoryId;

    public VideoListVM(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse jsResult, int requestType) {
        List<MultiItemViewModel> itemViewModelList = new ArrayList<>();
        // Any parse failure is printed, and whatever items were built before it are returned,
        // possibly none.
        try {
            VideoInfo info = jsResult.getBean(VideoInfo.class, true);
            for (VideoInfo.DataBean categoryBean : Utils.transform(info.data)) {
                ItemVideoWallpaperVM itemVideoWallpaperVM = new ItemVideoWallpaperVM(this, categoryBean);
                itemViewModelList.add(itemVideoWallpaperVM);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return itemViewModelList;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Collects the video bean of each ItemVideoWallpaperVM in list order, skipping items of other
     * types.
     */
    public List<VideoInfo.DataBean> getVideos() {
        List<VideoInfo.DataBean> list = new ArrayList<>();
        for (MultiItemViewModel viewModel : items) {
            if (viewModel instanceof ItemVideoWallpaperVM) {
                list.add(((ItemVideoWallpaperVM) viewModel).c.get());
            }
        }
        return list;
    }

    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public FindWallpaperByVideoRq createRequest(int requestPageSize) {
        // Page size comes from the base class; the category id must already have been set by the
        // fragment.
        FindWallpaperByVideoRq findWallpaperByVideoRq = new FindWallpaperByVideoRq(getCategoryId());
        findWallpaperByVideoRq.setPagesize(requestPageSize);
        return findWallpaperByVideoRq;
    }

    public void openPreview(MultiItemViewModel viewModel) {
        List<VideoInfo.DataBean> list = getVideos();
        // Finds the tapped video's position by id. If it is the third entry the index is 2; with
        // no match the loop ends with the index equal to the list size.
        int index = 0;
        for (VideoInfo.DataBean data : list) {
            if (data.id.equals(((ItemVideoWallpaperVM) viewModel).c.get().id)) {
                break;
            }
            index++;
        }
        // Only index and id travel in the route. The list itself goes through the memory cache
        // under DATA_VIDEO, replacing any earlier list.
        CacheMemoryUtils.getInstance().put("DATA_VIDEO", list);
        ARouterUtils.navigation("/Activity/SnapVideoPreview", new ARouterUtils.Builder().put("index", index).put("id", 1).build());
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_wallpaper_video_item;
    }

    @Override
    public int getItemVariableId() {
        return 9;
    }

}
