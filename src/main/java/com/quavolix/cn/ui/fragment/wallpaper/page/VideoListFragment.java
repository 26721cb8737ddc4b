/*
 * Shows one category's video wallpapers in a three-column grid. initParam fills categoryId through
 * ARouter injection, and initData passes it to VideoListVM, which uses it in every page request.
 */
package com.quavolix.cn.ui.fragment.wallpaper.page;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.quavolix.cn.base.SimplePageFragment;
import com.quavolix.cn.ui.fragment.wallpaper.vm.VideoListVM;
import com.xuexiang.xui.XUI;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.jessyan.autosize.utils.AutoSizeUtils;

@Route(path = "/Fragment/WallpaperVideoList")
public class VideoListFragment extends SimplePageFragment<VideoListVM> {

    @Autowired
    public String categoryId;

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        try {
            // Triggers the loading event whenever the page becomes visible, and also on hide if
            // nothing has loaded yet. Exceptions here are only printed.
            if (isVisibleToUser || viewModel.items.isEmpty()) {
                viewModel.uiEvents.loadingEvent.call();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        viewModel.setCategoryId(categoryId);
        binding.setLayoutManagerFactory(LayoutManagers.grid(3));
        // Three columns with 5 dp spacing converted to pixels, including the outer edges.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AutoSizeUtils.dp2px(XUI.getContext(), 5), true));
    }

    @Override
    public boolean isLazyVisible() {
        return false;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Fills categoryId before initData hands it to the view model.
        ARouter.getInstance().inject(this);
    }
}
