/*
 * Paged request for "appUser/myAttention" that adds no fields beyond PageRequest's.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.PageRequest;

public class FindFollowsRq extends PageRequest {
    @Override
    public String getRequestUrl() {
        return "appUser/myAttention";
    }
}
