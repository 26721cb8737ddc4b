/*
 * Request that submits a redeem code entered by the user, stored as the constructor receives it.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

/**
 * 填写兑换码
 */

public class RedeemCodeRq extends BasicsRequest{


    public String redeemCode;

    public RedeemCodeRq(String redeemCode) {
        this.redeemCode = redeemCode;
    }

    @Override
    public String getRequestUrl() {
        return "appUser/redeemCode";
    }
}
