/*
 * Paged request for "appUser/subordinateList" that adds no fields beyond PageRequest's.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.PageRequest;

public class SubordinateListRq extends PageRequest {
    @Override
    public String getRequestUrl() {
        return "appUser/subordinateList";
    }
}
