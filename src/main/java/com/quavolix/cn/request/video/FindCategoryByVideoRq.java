/*
 * Requests one page of dynamic image categories from the dynamicImage/selectDynamicCategory
 * endpoint.
 */
package com.quavolix.cn.request.video;

import com.quavolix.cn.data.http.PageRequest;

public class FindCategoryByVideoRq extends PageRequest {

    @Override
    public String getRequestUrl() {
        return "dynamicImage/selectDynamicCategory";
    }
}
