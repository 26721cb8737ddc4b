/*
 * Request for "appUser/selectPosterInformation" carrying the uid passed to the constructor, which
 * is its only input.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.BasicsRequest;

public class FindUserDetailsRq extends BasicsRequest {

    public String uid;


    public FindUserDetailsRq(String uid){
        this.uid = uid;
    }
    @Override
    public String getRequestUrl() {
        return "appUser/selectPosterInformation";
    }
}
