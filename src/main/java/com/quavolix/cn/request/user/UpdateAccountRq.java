package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.BasicsRequest;

/**
 * Changes the name and account of the withdrawal account with this id.
 */
public class UpdateAccountRq extends BasicsRequest {

    public String id;
    public String name;
    public String account;

    public UpdateAccountRq(String id, String name, String account) {
        this.id = id;
        this.name = name;
        this.account = account;
    }

    @Override
    public String getRequestUrl() {
        return "appUser/updateAccount";
    }
}
