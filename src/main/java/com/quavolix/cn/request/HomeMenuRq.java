/*
 * Parameterless request whose path is the home icon configuration.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

public class HomeMenuRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        return "appHome/selectHomeIconConfiguration";
    }
}
