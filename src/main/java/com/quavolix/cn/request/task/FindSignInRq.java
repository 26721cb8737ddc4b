/*
 * Non-paged request with no fields that resolves to the path "appTaskManage/selectSignin".
 */
package com.quavolix.cn.request.task;

import com.quavolix.cn.data.http.BasicsRequest;

/**
 * 查询签到
 */
public class FindSignInRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "appTaskManage/selectSignin";
    }
}
