/*
 * Request for "appUser/userSimpleLogin" carrying the key passed to the constructor, which is its
 * only input.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.BasicsRequest;

public class UserSimpleLoginRq extends BasicsRequest {

    public String key;

    public UserSimpleLoginRq(String key) {
        this.key = key;
    }


    @Override
    public String getRequestUrl() {
        return "appUser/userSimpleLogin";
    }
}
