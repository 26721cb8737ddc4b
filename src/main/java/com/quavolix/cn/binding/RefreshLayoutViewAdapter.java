/*
 * Connects SmartRefreshLayout pull-to-refresh and load-more gestures to commands, and sets
 * MaterialHeader colors from layout attributes.
 */
package com.quavolix.cn.binding;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * @describe  自定义属性
 */
public class RefreshLayoutViewAdapter {
    //下拉刷新
    @BindingAdapter(value = {"onRefreshCommand","onLoadMoreCommand"},requireAll = false)
    public static void bindRefreshCommands(SmartRefreshLayout smartRefreshLayout, final BindingCommand refreshCommand, final BindingCommand loadMoreCommand) {

        // Both listeners are installed even when a command is missing; with requireAll = false an
        // unset attribute arrives as null, and that gesture then runs nothing.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (refreshCommand != null){
                    refreshCommand.execute();
                }
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (loadMoreCommand != null){
                    loadMoreCommand.execute();
                }
            }
        });
    }

    //自定义刷新头部样式
    @BindingAdapter(value = {"bgColor","arrowsColor"},requireAll = false)
    public static void bindHeaderColors(MaterialHeader materialHeader , int  bgColor, int  arrowsColor) {
        // Zero is read as "not set", because an absent int attribute arrives as 0; as a result a
        // color value of 0 is never applied here.
        if (bgColor != 0)  materialHeader.setProgressBackgroundColorSchemeColor(bgColor);
        // The arrow color is passed as a one-element scheme array, so the header is given that
        // single color.
        if (arrowsColor != 0)   materialHeader.setColorSchemeColors(new int[]{arrowsColor});
    }

}
