/*
 * Request with no fields of its own that names the endpoint path "post/postCategoryLinkageTopic".
 */
package com.quavolix.cn.request.post;

import com.quavolix.cn.data.http.BasicsRequest;

public class FindCategoryLinkageTopicRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "post/postCategoryLinkageTopic";
    }
}
