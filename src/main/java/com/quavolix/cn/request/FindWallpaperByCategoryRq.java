/*
 * Paged wallpaper query by category id, which setLabels can narrow after construction.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.PageRequest;

/**
 * 根据类型查询壁纸
 */

public class FindWallpaperByCategoryRq extends PageRequest {

    public String categoryId;

    public FindWallpaperByCategoryRq(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    /**
     * Stays null unless setLabels is called.
     */
    public String labels;

    @Override
    public String getRequestUrl() {
        return "appHome/selectHomeCategoryPicture";
    }
}
