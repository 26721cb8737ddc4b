/*
 * Paged request for "post/selectPostCategory" with no fields beyond those of PageRequest.
 */
package com.quavolix.cn.request.post;

import com.quavolix.cn.data.http.PageRequest;

public class FindPostCategoryRq extends PageRequest {
    @Override
    public String getRequestUrl() {
        return "post/selectPostCategory";
    }
}
