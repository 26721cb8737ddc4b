/*
 * Shows one album's wallpapers in a three-column refreshable grid, with the fragment's own toolbar
 * acting as the action bar. initData reads the album from a JSON string plus an id, taken first
 * from the arguments and then from the bundle it receives, and hands both to WallpaperAlbumListVM.
 * initViewObservable ties the toolbar title to albumName and the floating button's icon to
 * followed. Unlike the home tab pages, it reports lazy visibility and a transparent status bar.
 */
package com.quavolix.cn.ui.fragment.home.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.data.entity.AlbumListInfo;
import com.quavolix.cn.databinding.TztFragmentWallpaperListBinding;
import com.quavolix.cn.ui.fragment.home.vm.WallpaperAlbumListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.net.JsonUtil;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.jessyan.autosize.utils.AutoSizeUtils;

@Route(path = "/Fragment/Album")
public class WallpaperListFragment extends PageFragment<TztFragmentWallpaperListBinding, WallpaperAlbumListVM> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.tzt_fragment_wallpaper_list;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData(Bundle b) {
        super.initData(b);
        // The arguments are applied first and bundle b second, so when both are present, b's json
        // and id win. setAlbumId runs even when no id is stored, in which case it passes null.
        if (getArguments() != null) {
            String json = getArguments().getString("json");
            String id = getArguments().getString("id");

            if (!TextUtils.isEmpty(json)) {
                // An empty or null json leaves the view model's album info untouched. Otherwise
                // the string is parsed into AlbumListInfo.DataBean.
                AlbumListInfo.DataBean albumInfo = JsonUtil.fromJson(json, AlbumListInfo.DataBean.class);
                viewModel.setAlbumInfo(albumInfo);
            }

            viewModel.setAlbumId(id);
        }
        if (b != null) {
            String json = b.getString("json");
            String id = b.getString("id");

            if (!TextUtils.isEmpty(json)) {
                AlbumListInfo.DataBean albumInfo = JsonUtil.fromJson(json, AlbumListInfo.DataBean.class);
                viewModel.setAlbumInfo(albumInfo);
            }

            viewModel.setAlbumId(id);
        }

        binding.refreshListView.setLayoutManagerFactory(LayoutManagers.grid(3));
        binding.refreshListView.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AutoSizeUtils.dp2px(XUI.getContext(), 10), true));

        ((AppCompatActivity) getActivity()).setSupportActionBar(binding.toolbar);
        // The toolbar has just become the activity's support action bar. Its navigation button
        // calls the view model's finish.
        binding.toolbar.setNavigationOnClickListener((view -> viewModel.finish()));

        // The first title comes from the album's categoryName. If no album info was set, or there
        // is no support action bar, the exception is printed and the title is left unchanged.
        try {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(viewModel.getAlbumInfo().categoryName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshListView.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListView.refreshLayout;
    }


    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    @Override
    public boolean isLazyVisible() {
        return true;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Every change to albumName retitles the action bar. Errors, such as getActivity()
        // returning null after detach, are printed.
        viewModel.albumName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {
                    ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(viewModel.albumName.get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        viewModel.followed.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Shows the collected icon when followed is true and the uncollected icon
                // otherwise.
                binding.floatingActionButton.setImageResource(viewModel.followed.get() ? R.mipmap.ic_collect_01 : R.mipmap.ic_uncollect_01);
            }
        });
        // Calling notifyChange here runs both callbacks once right away, so the icon and the title
        // reflect the current values instead of waiting for the first real change.
        viewModel.followed.notifyChange();
        viewModel.albumName.notifyChange();
    }
}
