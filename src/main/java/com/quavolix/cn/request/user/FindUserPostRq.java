/*
 * Paged request for "appUser/selectPostersPostList" carrying the uid passed to the constructor.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.PageRequest;

public class FindUserPostRq extends PageRequest {

    public String uid;

    public FindUserPostRq(String uid) {
        this.uid = uid;
    }


    @Override
    public String getRequestUrl() {
        return "appUser/selectPostersPostList";
    }
}
