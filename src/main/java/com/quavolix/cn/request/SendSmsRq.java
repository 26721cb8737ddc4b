/*
 * Request that asks for a verification code to be sent to the phone number given to the
 * constructor.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

public class SendSmsRq extends BasicsRequest {

    public String phone;//手机号

    public SendSmsRq(String phone) {
        this.phone = phone;
    }

    @Override
    public String getRequestUrl() {
        return "appUser/sendPhoneCode";
    }
}
