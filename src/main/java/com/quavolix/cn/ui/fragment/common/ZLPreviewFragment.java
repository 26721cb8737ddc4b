/*
 * Full-size image viewer page that replaces the base photo fragment's layout with its own and adds
 * a download button. The button's click handler checks the base class's loading view and downloads
 * the bean's image URL through ImageUtil.
 */
package com.quavolix.cn.ui.fragment.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolix.cn.R;
import com.quavolix.cn.utils.XToastUtils;
import com.quavolix.cn.utils.wallpaperlib.ImageUtil;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.imageview.preview.ui.BasePhotoFragment;

/**
 * 类描述：大图浏览
 */
public class ZLPreviewFragment extends BasePhotoFragment implements View.OnClickListener {

    public View downloadButton;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // The inflated layout must contain download_btn and the base class's loading view, because
        // onViewCreated and onClick look them up.
        view = inflater.inflate(R.layout.layout_zl_preview_photo, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //下载
        downloadButton = view.findViewById(R.id.download_btn);
        downloadButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.download_btn) {
            // Downloads only while mLoading is GONE; otherwise a wait toast is shown and nothing is
            // downloaded.
            if (mLoading.getVisibility() == View.GONE) {
                downloadImage(getBeanViewInfo().getUrl());
            } else {
                XToastUtils.toast("图片还在加载中，稍等...");
            }
        }
    }

    /**
     * 下载图片
     */
    private void downloadImage(String url) {
        // Uses the application context from XUI, not the fragment, so the call does not depend on
        // this fragment's context.
        ImageUtil.download(XUI.getContext(), url, false);
    }
}
