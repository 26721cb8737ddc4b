/*
 * Promotion request that sends the uuid of the referring user, given to the constructor.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

public class PromotionRq extends BasicsRequest {
    /** 前级人 */
    public String formerUuid;

    public PromotionRq(String formerUuid) {
        this.formerUuid = formerUuid;
    }

    @Override
    public String getRequestUrl() {
        return "appUser/promotion";
    }
}
