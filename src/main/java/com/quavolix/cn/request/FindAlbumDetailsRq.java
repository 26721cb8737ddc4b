/*
 * Request for one album's details, keyed by the album id given to the constructor.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

public class FindAlbumDetailsRq extends BasicsRequest {

    public String albumId;

    public FindAlbumDetailsRq(String albumId) {
        this.albumId = albumId;
    }

    @Override
    public String getRequestUrl() {
        return "appHome/homePageJumpAlbumName";
    }
}
