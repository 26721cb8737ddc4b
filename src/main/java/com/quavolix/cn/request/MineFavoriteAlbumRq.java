/*
 * Paged request for my favorited topic list.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.PageRequest;

//我收藏的专题列表
public class MineFavoriteAlbumRq extends PageRequest {
    @Override
    public String getRequestUrl() {
        return "appHome/selectMyFavoriteAlbum";
    }
}
