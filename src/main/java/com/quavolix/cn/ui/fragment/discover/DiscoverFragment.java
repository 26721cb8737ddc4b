/*
 * Shows the discovery screen of rankings. Each time it becomes visible it starts a pull-to-refresh
 * on its refresh layout, and each event raised by the view model's uiChangeObservable ends that
 * refresh. The view model's load sends two requests and raises the event as each one finishes, so
 * whichever finishes first stops the animation.
 */
package com.quavolix.cn.ui.fragment.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentDiscoverBinding;
import com.quavolix.cn.ui.fragment.discover.vm.DiscoverVM;

//发现页
@Route(path = "/Fragment/Discover")
public class DiscoverFragment extends ZLBaseFragment<FragmentDiscoverBinding, DiscoverVM> {

    @Override
    public boolean shouldSetStatusBar() {
        return false;
    }

    @Override
    public void onVisibilityChanged(boolean isVisibleToUser) {
        super.onVisibilityChanged(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                // Runs on every show, not just the first, so the rankings reload whenever the user
                // comes back to this page.
                binding.refreshLayout.autoRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiChangeObservable.event.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_discover;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
}
