/*
 * Non-paged request for "appUser/selectBaseUserInfo" that adds no fields of its own.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.BasicsRequest;

public class FindUserInfoRq extends BasicsRequest {


    @Override
    public String getRequestUrl() {
        return "appUser/selectBaseUserInfo";
    }
}
