/*
 * Routed screen for one wallpaper category: it shows the category title, hosts a wallpaper list
 * child fragment and loads the category's labels through CategoryAlbumVM. The id and title come
 * from the arguments, are overridden by saved state, and are saved again under the same keys.
 * initData adds the child list only once, under the tag listFragment. The label observer
 * registered in initViewObservable later finds the child by that tag and reloads it with the
 * chosen label.
 */
package com.quavolix.cn.ui.fragment.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentCategoryAlbumListBinding;
import com.quavolix.cn.ui.fragment.common.vm.CategoryAlbumVM;
import com.quavolix.cn.ui.fragment.home.page.WallpaperListByCategoryFragment;
import com.quavolix.cn.utils.router.ARouterUtils;

@Route(path = "/Fragment/AlbumWallpaper")
public class CategoryAlbumFragment extends ZLBaseFragment<FragmentCategoryAlbumListBinding, CategoryAlbumVM> {

    public String categoryId;
    public String categoryTitle;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getString("id");
            categoryTitle= getArguments().getString("title");
        }
        if (savedInstanceState != null) {
            categoryId = savedInstanceState.getString("id");
            categoryTitle= savedInstanceState.getString("title");
        }

        viewModel.setTitle(categoryTitle);
        //壁纸列表
        if (getChildFragmentManager().findFragmentByTag("listFragment") == null) {
            // The tag check stops a child that the fragment manager restored after recreation from
            // being added a second time. The tag must match the lookup in initViewObservable, and
            // commitAllowingStateLoss lets the add go through even after state has been saved.
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container, ARouterUtils.navigationWhitFragment("/Fragment/WallpaperListByCategory", new ARouterUtils.Builder().put("categoryId", categoryId).put("type", 0).build()),"listFragment")
                    .commitAllowingStateLoss();
        }

        //加载标签
        viewModel.loadLabels(categoryId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.selectedLabel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String selectedLabel = viewModel.selectedLabel.get();
                try {
                    // If there is no child under the tag, or it has another type, the exception is
                    // caught and only printed, and the list then stays as it was.
                    WallpaperListByCategoryFragment fragmentByTag = (WallpaperListByCategoryFragment) getChildFragmentManager().findFragmentByTag("listFragment");
                    fragmentByTag.reloadCategory(selectedLabel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones read in initData, so a restored fragment reopens the same
        // category with the same title.
        outState.putString("id", categoryId);
        outState.putString("title", categoryTitle);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_category_album_list;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量的 BR id
        return 9;
    }
}
