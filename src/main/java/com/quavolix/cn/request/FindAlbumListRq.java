/*
 * Paged request for the home topic list, with no extra fields.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.PageRequest;

/**
 * 专题列表
 */
public class FindAlbumListRq extends PageRequest {

    @Override
    public String getRequestUrl() {
        return "appHome/selectHomeAlbum";
    }
}
