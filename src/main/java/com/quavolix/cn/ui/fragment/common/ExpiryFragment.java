/*
 * Redemption screen whose Java side only sets the title 兑换 and binds the layout to CommonVM.
 * Anything shown or done on it comes from the layout and the view model.
 */
package com.quavolix.cn.ui.fragment.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentExpiryBinding;
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;

/**
 * 兑换
 */
public class ExpiryFragment extends ZLBaseFragment<FragmentExpiryBinding, CommonVM> {
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setTitle("兑换");
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout gets the view model through the binding variable whose id initVariableId
        // returns.
        return R.layout.fragment_expiry;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量的 BR id
        return 9;
    }
}
