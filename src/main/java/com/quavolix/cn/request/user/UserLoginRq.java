/*
 * Request for "appUser/userLogin" built with the default constructor; the caller fills every
 * field, and sex here is a String, unlike the int in UpdateUserRq.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.BasicsRequest;

public class UserLoginRq extends BasicsRequest {

    public String openid;
    public String sex;
    public String mobile;
    public String photo;
    public String nickname;

    @Override
    public String getRequestUrl() {
        return "appUser/userLogin";
    }
}
