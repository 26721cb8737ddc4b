/*
 * Paged request for the albums also viewed by people who viewed one album.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.PageRequest;

/**
 * 看了该专辑的人还在看 列表
 */

public class FindInterestedAlbumRq extends PageRequest {

    public String id;//专辑id

    public FindInterestedAlbumRq(String id) {
        this.id = id;
        // Set in the constructor, so every instance starts at four rows per page.
        setPagerows(4);//固定请求4条数据
    }

    @Override
    public String getRequestUrl() {
        return "appHome/interestedAlbum";
    }
}
