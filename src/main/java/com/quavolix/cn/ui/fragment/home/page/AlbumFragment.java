/*
 * Shows the album page as a two-column grid backed by AlbumVM. It asks the view model to load
 * whenever the page is shown, or whenever it is hidden while still holding no items.
 */
package com.quavolix.cn.ui.fragment.home.page;

import android.os.Bundle;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.quavolix.cn.base.SimplePageFragment;
import com.quavolix.cn.ui.fragment.home.vm.AlbumVM;
import com.xuexiang.xui.XUI;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class AlbumFragment extends SimplePageFragment<AlbumVM> {

    public static AlbumFragment newInstance() {
        return new AlbumFragment();
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        try {
            // Loading fires on every show, and also on a hide if the list is still empty; any
            // exception raised here is printed and ignored.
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

        // The grid's two columns must match the span count of 2 given to the spacing decoration
        // below, which sizes its gaps per column. The 10 dp gap is converted to pixels for the
        // current screen density and is also applied to the outer edges.
        binding.setLayoutManagerFactory(LayoutManagers.grid(2));
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, AutoSizeUtils.dp2px(XUI.getContext(), 10), true));
    }
}
