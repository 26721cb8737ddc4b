/*
 * Paged request for "userAttention/selectMyWatchList" that adds no fields beyond PageRequest's.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.PageRequest;

public class FindMineFollowRq extends PageRequest {
    @Override
    public String getRequestUrl() {
        return "userAttention/selectMyWatchList";
    }
}
