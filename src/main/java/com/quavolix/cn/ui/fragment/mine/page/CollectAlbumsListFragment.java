/*
 * Shows the collected albums as a paged two-column grid, reachable through the
 * /Fragment/CollectAlbumList route. The PageFragment base gets its list and pull-to-refresh views
 * from getRecyclerView and getRefreshLayout. Each time the page becomes visible, it fires the view
 * model's loadingEvent to reload.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.databinding.FragmentCollectAlbumListBinding;
import com.quavolix.cn.ui.fragment.mine.vm.CollectAlbumListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.XUI;

import me.jessyan.autosize.utils.AutoSizeUtils;

@Route(path = "/Fragment/CollectAlbumList")
public class CollectAlbumsListFragment extends PageFragment<FragmentCollectAlbumListBinding, CollectAlbumListVM> {

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
        // Reloads on every change to visible, not only the first. Any exception raised while
        // firing the event is caught and printed, so a failed reload does not crash the page.
        if (isVisible) {
            //刷新数据
            try {
                viewModel.uiEvents.loadingEvent.call();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // After the base setup, adds spacing of 10 dp between two spans, with edges included (the
        // true argument). The decoration only spaces items; the actual column count comes from the
        // RecyclerView's layout manager.
        super.initData(savedInstanceState);
        /**
         * 两列
         */
        binding.refreshListView.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, AutoSizeUtils.dp2px(XUI.getContext(), 10), true));

    }
    /**
     * The PageFragment base reads this RecyclerView and the refresh layout below from the included
     * refreshListView layout.
     */
    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshListView.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListView.refreshLayout;
    }

    @Override
    public boolean isLazyVisible() {
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_collect_album_list;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
