/*
 * Paged request for "userAttention/selectMyFansList" that adds no fields beyond PageRequest's.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.PageRequest;

public class FindMineFansRq extends PageRequest {
    @Override
    public String getRequestUrl() {
        return "userAttention/selectMyFansList";
    }
}
