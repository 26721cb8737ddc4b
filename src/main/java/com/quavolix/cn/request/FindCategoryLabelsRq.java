/*
 * Paged request for the labels under a category, whose two constructors set different things.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.PageRequest;

/**
 * 查看类型下的标签列表
 */

public class FindCategoryLabelsRq extends PageRequest {

    /**
     * Leaves categoryId null and sets the page size to 1000 rows.
     */
    public FindCategoryLabelsRq() {
        setPagerows(1000);
    }

    /**
     * Sets categoryId but keeps the page size inherited from PageRequest.
     */
    public FindCategoryLabelsRq(String categoryId) {
        this.categoryId = categoryId;
    }

    //类型id
    public String categoryId;

    @Override
    public String getRequestUrl() {
        return "appHome/selectHomeCategoryLabels";
    }
}
