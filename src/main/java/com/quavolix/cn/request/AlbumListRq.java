/*
 * Paged album-list request whose endpoint path depends on the type given to the constructor.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.PageRequest;

/**
 * 专题图集-美女列表
 * <p>
 * type=1 时请求美女图集列表接口，否则请求类型下的图集接口
 */
public class AlbumListRq extends PageRequest {

    public String id;
    public int type;

    public AlbumListRq(String id, int type) {
        this.id = id;
        this.type = type;
    }

    @Override
    public String getRequestUrl() {
        // Type 1 picks checkBeautyAlbumList, and any other value, such as 0 or 2, picks
        // albumUnderType.
        return type == 1 ? "appHome/checkBeautyAlbumList" : "appHome/albumUnderType";
    }
}
