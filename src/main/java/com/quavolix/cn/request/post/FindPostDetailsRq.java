/*
 * Paged request for "post/selectPostDetails", keyed by the id passed to the constructor.
 */
package com.quavolix.cn.request.post;

import com.quavolix.cn.data.http.PageRequest;

public class FindPostDetailsRq extends PageRequest {

    public String id;

    public FindPostDetailsRq(String id){
        this.id = id;
    }

    @Override
    public String getRequestUrl() {
        return "post/selectPostDetails";
    }
}
