/*
 * Sets up the about screen. initData gives it a title, clears the web view background and asks the
 * CommonVM to load item 1. This is the same loadAbout call that LoadElementsFragment makes with an
 * id taken from its arguments.
 */
package com.quavolix.cn.ui.fragment.common;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentAboutUsBinding;
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;

/**
 * 关于我们
 */
public class AboutUsFragment extends ZLBaseFragment<FragmentAboutUsBinding, CommonVM> {
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setTitle("关于我们");
        // An alpha of 00 makes the web view fully transparent, so the layout's own background
        // shows behind the loaded page.
        binding.webView.setBackgroundColor(Color.parseColor("#00000000"));
        viewModel.loadAbout(1);
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_about_us;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量的 BR id
        return 9;
    }
}
