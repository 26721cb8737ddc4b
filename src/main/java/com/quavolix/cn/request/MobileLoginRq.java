/*
 * SMS login request carrying the phone number and the verification code, both set by the
 * constructor.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

public class MobileLoginRq extends BasicsRequest {

    public String phone;//手机号
    public String code;//验证码


    public MobileLoginRq(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }

    @Override
    public String getRequestUrl() {
        return "appUser/smsLogin";
    }
}
