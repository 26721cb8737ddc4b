/*
 * Paged request for the newest wallpapers, relying only on inherited paging.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.PageRequest;

/**
 * 获取最新壁纸
 */
public class FindNewWallpaperRq extends PageRequest {


    @Override
    public String getRequestUrl() {
        return "appHome/selectHomeNewPicture";
    }
}
