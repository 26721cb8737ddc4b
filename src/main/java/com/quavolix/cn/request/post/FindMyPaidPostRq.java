/*
 * Paged request for "post/selectMyPaidPost" with no fields beyond those inherited from
 * PageRequest.
 */
package com.quavolix.cn.request.post;

import com.quavolix.cn.data.http.PageRequest;

public class FindMyPaidPostRq extends PageRequest {
    @Override
    public String getRequestUrl() {
        return "post/selectMyPaidPost";
    }
}
