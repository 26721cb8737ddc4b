/*
 * Paged request for "post/selectMyPost" that adds no fields beyond PageRequest's.
 */
package com.quavolix.cn.request.post;

import com.quavolix.cn.data.http.PageRequest;

public class FindMyPostRq extends PageRequest {


    @Override
    public String getRequestUrl() {
        return "post/selectMyPost";
    }
}
