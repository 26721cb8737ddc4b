/*
 * Parameterless request whose path is the promotion copy text.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

public class FindPromotionRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        return "appUser/getThePromotionCopy";
    }
}
