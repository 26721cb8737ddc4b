/*
 * Paged request for favorited pictures, with no fields of its own.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.PageRequest;

public class MineFavoriteRq extends PageRequest {

    @Override
    public String getRequestUrl() {
        return "appHome/selectMyFavoritePicture";
    }
}
