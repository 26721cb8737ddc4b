/*
 * Paged request for the pictures of one album, keyed by the album id stored in id.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.PageRequest;

/**
 * 获取专辑图片
 */
public class FindAlbumImageListRq extends PageRequest {


    public String id;

    public FindAlbumImageListRq(String id) {
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "appHome/findAlbumImageList";
    }
}
