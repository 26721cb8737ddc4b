/*
 * Paged request for the home "more categories" detail list, carrying the name passed to the
 * constructor.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.PageRequest;

/**
 * 主页更多类型列表详情
 */

public class MoreCategoryListRq extends PageRequest {

    public MoreCategoryListRq(String name) {
        this.name = name;
    }

    public String name;

    @Override
    public String getRequestUrl() {
        return "appHome/moreCategoryList";
    }
}
