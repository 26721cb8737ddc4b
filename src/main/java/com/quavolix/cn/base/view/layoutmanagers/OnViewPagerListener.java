package com.quavolix.cn.base.view.layoutmanagers;

/**
 * Callbacks from ViewPagerLayoutManager as pages attach, detach and settle.
 */
public interface OnViewPagerListener {
    /**
     * 初始化完成
     */
    void onInit();

    /**
     * page释放监听
     *
     * @param isNext   是否是下一个
     * @param position 索引值
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * page选中监听
     *
     * @param position 索引值
     * @param isBottom 是否到底了
     */
    void onPageSelected(int position, boolean isBottom);
}
