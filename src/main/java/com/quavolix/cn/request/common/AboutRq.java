/*
 * Request for the endpoint path "AppaboutUs/selectAboutUs", whose only input is the int type
 * passed to the constructor.
 */
package com.quavolix.cn.request.common;

import com.quavolix.cn.data.http.BasicsRequest;

public class AboutRq extends BasicsRequest {

    public int type;

    public AboutRq(int type) {
        this.type = type;
    }

    @Override
    public String getRequestUrl() {
        return "AppaboutUs/selectAboutUs";
    }
}
