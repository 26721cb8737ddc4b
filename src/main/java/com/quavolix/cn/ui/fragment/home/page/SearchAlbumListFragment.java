/*
 * Shows album search results in a refreshable list under an editable toolbar, built on
 * PageEditFragment and SearchAlbumVM. During setup it turns off item animations and, after a short
 * delay, opens the soft keyboard on the toolbar's text field.
 */
package com.quavolix.cn.ui.fragment.home.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.PageEditFragment;
import com.quavolix.cn.databinding.FragmentSearchAlbumListBinding;
import com.quavolix.cn.ui.fragment.home.vm.SearchAlbumVM;
import com.quavolix.cn.utils.rxutil2.rxjava.RxJavaUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.system.KeyboardUtils;

import io.reactivex.functions.Consumer;

/**
 * 搜索结果 专辑
 */

public class SearchAlbumListFragment extends PageEditFragment<FragmentSearchAlbumListBinding, SearchAlbumVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_search_album_list;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData(Bundle b) {
        super.initData(b);
        // With the item animator removed, result updates redraw directly without change
        // animations.
        binding.refreshListBinding.recyclerView.setItemAnimator(null);

        try {
            // A 200 ms delay is scheduled through RxJavaUtils, and the result is passed to the
            // view model's accept. When the callback runs, it opens the keyboard only if the
            // activity is not finishing. An exception thrown while scheduling is printed.
            viewModel.accept(RxJavaUtils.delayMilli(200, new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    if (!getActivity().isFinishing()) {
                        KeyboardUtils.showSoftInput(binding.toolbarBinding.editText);
                    }
                }
            }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isLazyVisible() {
        return false;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshListBinding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListBinding.refreshLayout;
    }


}
