/*
 * Request for "appUser/addAccount"; name and account come from the constructor, while extractType
 * and choice both default to the string "1".
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.BasicsRequest;

public class AddAccountRq extends BasicsRequest {

    public String extractType = "1";
    public String name;
    public String account;
    public String choice = "1";

    public AddAccountRq(String name, String account) {
        this.name = name;
        this.account = account;
    }

    @Override
    public String getRequestUrl() {
        return "appUser/addAccount";
    }
}
