/*
 * Shows the sign-in and task screen, reached through the route "/Fragment/SignInTask", with
 * fragment_sign_in_task_list bound to a TaskVM. Setup starts the sign-in status request and the
 * task list request. The two run independently, so either may finish first, and each fills its own
 * part of the view model. A successful sign-in reaches the fragment through the view model's
 * one-shot event.
 */
package com.quavolix.cn.ui.fragment.task;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentSignInTaskListBinding;
import com.quavolix.cn.ui.fragment.task.vm.TaskVM;
import com.xuexiang.xui.widget.popupwindow.good.GoodView;
import com.xuexiang.xui.widget.popupwindow.good.IGoodView;

@Route(path = "/Fragment/SignInTask")
public class SignInTaskFragment extends ZLBaseFragment<FragmentSignInTaskListBinding, TaskVM> {

    public IGoodView goodView;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        goodView = new GoodView(getActivity());
        // Both loads start here. Until the status request returns, TaskVM's sign-in command only
        // shows a warning.
        viewModel.loadSignInStatus();
        viewModel.loadTasks();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The handler is empty, so a successful sign-in triggers nothing in the fragment. The view
        // model reloads the status itself.
        viewModel.signInSucceedEvent.observe(this, data -> {
        });
    }

    @Override
    public boolean isStatusBarTransparent() {
        return true;
    }

    /**
     * 初始化根布局
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return 布局layout的id
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_sign_in_task_list;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 9;
    }
}
