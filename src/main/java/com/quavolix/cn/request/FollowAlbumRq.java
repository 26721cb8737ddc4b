/*
 * Album favorite toggle request, with the constructor storing the album id in cid.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

/**
 * 收藏与取消收藏
 */
public class FollowAlbumRq extends BasicsRequest {

    public String cid;

    public FollowAlbumRq(String cid) {
        this.cid = cid;
    }

    @Override
    public String getRequestUrl() {
        return "appHome/favoriteAlbum";
    }
}
