/*
 * Paged request, built on PageRequest, for "post/selectCommentReply", keyed by the id given to the
 * constructor.
 */
package com.quavolix.cn.request.post;

import com.quavolix.cn.data.http.PageRequest;

public class FindCommentReplyRq extends PageRequest {

    public String id;

    public FindCommentReplyRq(String id){
        this.id = id;
    }
    @Override
    public String getRequestUrl() {
        return "post/selectCommentReply";
    }
}
