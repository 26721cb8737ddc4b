/*
 * Lists the downloaded local videos in a two-column grid and lets one be applied as a live
 * wallpaper. Refreshing is a loop of events: refreshEvent starts the refresh layout's autoRefresh,
 * and loadCompleteEvent closes it. A visibility change fires refreshEvent. When titleChangeEvent
 * fires, the path in title2 is passed to applyLiveWallpaper, which stores a WallpaperCard on
 * AppApplication and then opens the system live-wallpaper preview for GLWallpaperService.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.quavolix.cn.R;
import com.quavolix.cn.app.AppApplication;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.base.livewallpaper.GLWallpaperService;
import com.quavolix.cn.base.livewallpaper.WallpaperCard;
import com.quavolix.cn.databinding.FragmentDownloadVideoListBinding;
import com.quavolix.cn.ui.fragment.mine.vm.DownloadListVM;
import com.quavolix.cn.utils.wallpaperlib.FileUtil;
import com.xuexiang.xui.XUI;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 我的下载
 */
@Route(path = "/Fragment/localVideoList")
public class DownloadVideoListFragment extends ZLBaseFragment<FragmentDownloadVideoListBinding, DownloadListVM> {

    @Override
    public void initData(Bundle savedInstanceState) {
        // Adds 15 dp spacing for two spans, with edges included, after the base setup.
        super.initData(savedInstanceState);
        /**
         * 两列
         */
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, AutoSizeUtils.dp2px(XUI.getContext(), 15), true));
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_download_video_list;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChangeObservable.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // autoRefresh plays the pull-down animation and fires the refresh layout's refresh
                // callback. The load therefore starts from the refresh layout rather than from
                // here.
                binding.refreshLayout.autoRefresh();
            }
        });

        viewModel.uiChangeObservable.loadCompleteEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Without finishRefresh, the refresh header would keep spinning after the list has
                // loaded.
                binding.refreshLayout.finishRefresh();
            }
        });
        // 将选中的本地视频设为动态壁纸
        viewModel.titleChangeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // title2 must already hold the chosen file path when titleChangeEvent fires,
                // because it is read only at that moment.
                applyLiveWallpaper(viewModel.title2.get());
            }
        });
    }



    private void applyLiveWallpaper(String filePath) {
        // The card is stored on AppApplication before the preview is launched, so anything reading
        // the current wallpaper from there sees the new file.
        AppApplication.setCurrentWallpaper(new WallpaperCard(
                "",
                filePath,
                FileUtil.getUriWithPath(getActivity(), filePath, "com.quavolix.cn.fileprovider"),
                WallpaperCard.Type.EXTERNAL,
                null));
        // This intent opens the system preview for this one service. The wallpaper only changes if
        // the user confirms it there.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(getActivity(), GLWallpaperService.class));
        startActivity(intent);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // A visibility change goes through refreshEvent and then autoRefresh, so the reload shows
        // the same refresh animation as a pull-down.
        if (isVisible) {
            //刷新数据
            try {
                viewModel.uiChangeObservable.refreshEvent.call();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
