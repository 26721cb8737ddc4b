/*
 * Paged request for the home category list, with no fields of its own.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.PageRequest;

public class CategoryRq extends PageRequest {

    @Override
    public String getRequestUrl() {
        return "appHome/selectHomeCategory";
    }
}
