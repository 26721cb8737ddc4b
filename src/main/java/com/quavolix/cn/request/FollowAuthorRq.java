/*
 * Follow toggle request for a beauty, sending the id passed to the constructor.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

/**
 * 关注与取消关注
 */
public class FollowAuthorRq extends BasicsRequest {

    public FollowAuthorRq(String id) {
        this.id = id;
    }

    public String id;

    @Override
    public String getRequestUrl() {
        return "appHome/attentionBeauty";
    }
}
