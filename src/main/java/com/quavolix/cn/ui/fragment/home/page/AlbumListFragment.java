/*
 * Lists the albums of one category in a refreshable list, reached through an ARouter route.
 * ARouter fills categoryId and type in initParam, and initData then passes both to AlbumListVM.
 * This means initData only forwards what the injection has already set. A load is requested each
 * time the page becomes visible.
 */
package com.quavolix.cn.ui.fragment.home.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.databinding.FragmentAlbumListBinding;
import com.quavolix.cn.ui.fragment.home.vm.AlbumListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@Route(path = "/Fragment/AlbumList")
public class AlbumListFragment extends PageFragment<FragmentAlbumListBinding, AlbumListVM> {

    /**
     * These are the values used for type. A missing "type" entry still ends up as MODE_DEFAULT,
     * because Bundle.getInt returns 0 for an absent key.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALTERNATE = 1;

    @Autowired
    public String categoryId;
    @Autowired
    public int type = MODE_DEFAULT;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_album_list;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData(Bundle b) {
        super.initData(b);
        viewModel.setAlbumId(categoryId);
        viewModel.setType(type);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Copies categoryId and type out of the arguments through the matching ARouter injector.
        // Without this call, both fields keep their declared defaults (null and MODE_DEFAULT).
        ARouter.getInstance().inject(this);
    }

    @Override
    public boolean isLazyVisible() {
        return false;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // Unlike the grid pages, this page loads only when it is shown. It never loads on a hide,
        // even if the list is empty.
        if (isVisible) {
            try {
                viewModel.uiEvents.loadingEvent.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshList.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshList.refreshLayout;
    }
}
