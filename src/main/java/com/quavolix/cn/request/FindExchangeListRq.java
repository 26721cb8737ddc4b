/*
 * Parameterless request whose path is the gold-coin exchange list.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

/**
 * 列表
 */

public class FindExchangeListRq  extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "goldCoinExchangBefore/selectGoldCoinExchangBefore";
    }
}
