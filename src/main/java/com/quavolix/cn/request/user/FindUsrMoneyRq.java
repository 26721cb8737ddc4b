/*
 * Non-paged request for "appUser/getUsrMoney" that adds no fields of its own.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.BasicsRequest;

public class FindUsrMoneyRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "appUser/getUsrMoney";
    }
}
