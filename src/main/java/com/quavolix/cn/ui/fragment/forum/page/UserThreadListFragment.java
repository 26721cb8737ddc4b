/*
 * Shows a user's thread list, paged and refreshed by the base PageFragment through the
 * RecyclerView and SmartRefreshLayout returned here. The routed "type" argument is injected in
 * initParam and then handed to UserThreadListVM in initData, so the view model knows which kind of
 * list to load. Whenever the page becomes visible, the view model's loading event is fired.
 */
package com.quavolix.cn.ui.fragment.forum.page;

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
import com.quavolix.cn.databinding.FragmentUserThreadListBinding;
import com.quavolix.cn.ui.fragment.forum.vm.UserThreadListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;

import java.util.Objects;

@Route(path = "/Fragment/UserThreadList")
public class UserThreadListFragment extends PageFragment<FragmentUserThreadListBinding, UserThreadListVM> {
    public static final int TYPE_THREAD=0;
    public static final int TYPE_REPLY=1;
    /**
     * Filled from the "type" route argument during injection; it stays TYPE_THREAD if injection
     * never runs.
     */
    @Autowired
    public int type= TYPE_THREAD;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.listBinding.recyclerView.addItemDecoration(
                new DividerItemDecoration(Objects.requireNonNull(getActivity()),1,2,getResources().getColor(R.color.colorAccent))
        );
        // Uses whatever type holds at this point, so a routed value only takes effect if
        // initParam's injection ran before this.
        viewModel.setForumType(type);
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.listBinding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.listBinding.refreshLayout;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_user_thread_list;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public boolean isLazyVisible() {
        return false;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        if(visible){
            try {
                // Fires a reload each time the page becomes visible; any exception is logged and
                // swallowed.
                viewModel.uiEvents.loadingEvent.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
