/*
 * Requests one page of dynamic pictures in the category named by categoryId from the
 * dynamicImage/selectDynamicPicture endpoint.
 */
package com.quavolix.cn.request.video;

import com.quavolix.cn.data.http.PageRequest;

public class FindWallpaperByVideoRq extends PageRequest {

    public String categoryId;

    public FindWallpaperByVideoRq(String categoryId) {
        this.categoryId = categoryId;
    }


    @Override
    public String getRequestUrl() {
        return "dynamicImage/selectDynamicPicture";
    }
}
