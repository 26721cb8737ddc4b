/*
 * Generic web content screen: the caller passes an id and a title in the arguments, and initData
 * titles the page and asks CommonVM to load the content for that id. AboutUsFragment makes the
 * same call with the fixed id 1.
 */
package com.quavolix.cn.ui.fragment.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentLoadElementsBinding;
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;

public class LoadElementsFragment extends ZLBaseFragment<FragmentLoadElementsBinding, CommonVM> {
    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        try {
            // JavaScript is enabled before the load request so the fetched page can run scripts.
            // Without arguments nothing is loaded and the title stays unset, and a missing id key
            // reads as 0 through getInt. Any exception here is only printed.
            binding.webView.getSettings().setJavaScriptEnabled(true);
            if (getArguments()!=null){
                int id = getArguments().getInt("id");
                String title = getArguments().getString("title");
                viewModel.setTitle(title);
                viewModel.loadAbout(id);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       return R.layout.fragment_load_elements;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量的 BR id
        return 9;
    }
}
