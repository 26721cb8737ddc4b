/*
 * Paged request for "post/selectMyReply" that adds no fields beyond PageRequest's.
 */
package com.quavolix.cn.request.post;

import com.quavolix.cn.data.http.PageRequest;

public class FindMyReplyRq extends PageRequest {

    @Override
    public String getRequestUrl() {
        return "post/selectMyReply";
    }
}
