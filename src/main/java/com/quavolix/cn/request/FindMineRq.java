/*
 * Request for the user's count configuration, with type a string that defaults to "1".
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

/**
 * 获取用户数量配置信息
 */
public class FindMineRq extends BasicsRequest {

    public String type = "1";

    @Override
    public String getRequestUrl() {
        return "appUser/selectMyQuantityMessage";
    }
}
