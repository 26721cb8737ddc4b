/*
 * Parameterless request for the withdrawal amount options.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

/**
 * 获取提现额度
 */

public class FindMoneyListRq  extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "userExtract/selectWithdrawalAmountConfigShow";
    }
}
