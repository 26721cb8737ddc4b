/*
 * Parameterless request for the reply configuration info.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

/**
 * 获取回复配置信息
 */
public class SelectMyRepliesNumberRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "appUser/selectMyRepliesNumber";
    }
}
