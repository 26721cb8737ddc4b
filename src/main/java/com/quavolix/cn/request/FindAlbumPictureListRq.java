/*
 * Paged request for the pictures of one topic, identified by the albumId passed to the
 * constructor.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.PageRequest;

/**
 * 专题图片列表
 */

public class FindAlbumPictureListRq extends PageRequest {

    public FindAlbumPictureListRq(String albumId) {
        this.albumId = albumId;
    }

    public String albumId;

    @Override
    public String getRequestUrl() {
        return "appHome/selectHomeAlbumPicture";
    }
}
