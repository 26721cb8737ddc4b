/*
 * Request for "post/plusTotalLikes" carrying the id supplied to the constructor.
 */
package com.quavolix.cn.request.post;

import com.quavolix.cn.data.http.BasicsRequest;

public class ThreadLikesRq extends BasicsRequest {

    public String id;

    public ThreadLikesRq(String id) {
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "post/plusTotalLikes";
    }
}
