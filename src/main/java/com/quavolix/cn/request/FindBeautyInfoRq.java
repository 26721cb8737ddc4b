/*
 * Request for a beauty's profile info, keyed by the id passed to the constructor.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

public class FindBeautyInfoRq extends BasicsRequest {

    public String id;

    public FindBeautyInfoRq(String id) {
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "appHome/checkBeautyInfo";
    }
}
