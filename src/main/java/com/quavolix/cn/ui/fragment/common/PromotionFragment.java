package com.quavolix.cn.ui.fragment.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentPromotionBinding;
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;

/**
 * 推广
 */
public class PromotionFragment extends ZLBaseFragment<FragmentPromotionBinding, CommonVM> {
    /**
     * Sets the title and loads the promotion text and link. The page itself comes from the
     * fragment_promotion layout bound to CommonVM.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.setTitle("推广");
        viewModel.loadPromotion();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_promotion;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量的 BR id
        return 9;
    }
}
