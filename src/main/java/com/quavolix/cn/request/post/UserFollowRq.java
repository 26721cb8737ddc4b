/*
 * Request for "userAttention/userAttention" carrying the followedUid that its only constructor
 * requires.
 */
package com.quavolix.cn.request.post;

import com.quavolix.cn.data.http.BasicsRequest;

public class UserFollowRq extends BasicsRequest {

    public String followedUid;

    public UserFollowRq(String followedUid) {
        this.followedUid = followedUid;
    }


    @Override
    public String getRequestUrl() {
        return "userAttention/userAttention";
    }
}
