/*
 * Parameterless request whose path is the home carousel.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

public class FindHomeAlbumRq  extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "appHome/selectHomeCarousel";
    }
}
