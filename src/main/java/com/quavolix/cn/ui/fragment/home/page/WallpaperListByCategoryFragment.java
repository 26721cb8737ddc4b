/*
 * Shows the wallpapers of one category in a three-column grid, reachable through an ARouter route.
 * ARouter injects categoryId in initParam, and initData passes it to WallpaperListByCategoryVM.
 * The host can later switch labels in place by calling reloadCategory.
 */
package com.quavolix.cn.ui.fragment.home.page;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.quavolix.cn.base.SimplePageFragment;
import com.quavolix.cn.ui.fragment.home.vm.WallpaperListByCategoryVM;
import com.xuexiang.xui.XUI;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.jessyan.autosize.utils.AutoSizeUtils;

@Route(path = "/Fragment/WallpaperListByCategory")
public class WallpaperListByCategoryFragment extends SimplePageFragment<WallpaperListByCategoryVM> {

    @Autowired
    public String categoryId;

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        try {
            // Loads on each show, and also on a hide while the items list is empty. Exceptions are
            // printed.
            if (isVisible || viewModel.items.isEmpty()) {
                viewModel.uiEvents.loadingEvent.call();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isLazyVisible() {
        return false;
    }

    @Override
    public void initData(Bundle b) {
        super.initData(b);
        viewModel.setCategoryId(categoryId);
        binding.setLayoutManagerFactory(LayoutManagers.grid(3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AutoSizeUtils.dp2px(XUI.getContext(), 10), true));
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    /**
     * Scrolls back to position 0 before calling setLabels, so the new results start at the top. If
     * the layout manager is not set yet, the failed scroll is printed and the labels are still
     * changed.
     */
    public void reloadCategory(String id) {
        try {
            binding.recyclerView.getLayoutManager().scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        viewModel.setLabels(id);
    }
}
