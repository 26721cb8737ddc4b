/*
 * Request for "appUser/updateUserInfo" with only the default constructor, so each field starts
 * null, or 0 for the int sex, until the caller assigns it.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.BasicsRequest;

public class UpdateUserRq extends BasicsRequest {

    public String signature;
    public int sex;
    public String nickname;
    public String photo;
    public String mobile;

    @Override
    public String getRequestUrl() {
        return "appUser/updateUserInfo";
    }
}
