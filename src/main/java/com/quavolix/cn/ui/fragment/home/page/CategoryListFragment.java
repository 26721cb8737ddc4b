/*
 * Shows categories as a three-column grid backed by CategoryListVM. It requests a load whenever
 * the page is shown, or whenever it is hidden while the view model still has no items.
 */
package com.quavolix.cn.ui.fragment.home.page;

import android.os.Bundle;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.quavolix.cn.base.SimplePageFragment;
import com.quavolix.cn.ui.fragment.home.vm.CategoryListVM;
import com.xuexiang.xui.XUI;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class CategoryListFragment extends SimplePageFragment<CategoryListVM> {

    public static CategoryListFragment newInstance() {
        return new CategoryListFragment();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        try {
            // A hide with an empty item list also triggers the loading event, not only a show. Any
            // exception is printed and swallowed.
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
    public void initData(Bundle bundle) {
        super.initData(bundle);

        // The grid's span of 3 and the decoration's span count of 3 go together. The 10 dp spacing
        // is converted to pixels for the device density and applied to the edges as well.
        binding.setLayoutManagerFactory(LayoutManagers.grid(3));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AutoSizeUtils.dp2px(XUI.getContext(), 10), true));
    }
}
