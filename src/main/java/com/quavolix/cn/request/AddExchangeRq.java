/*
 * Exchange request whose constructor stores the item id sent with the addExchange path.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

/**
 * 兑换
 */

public class AddExchangeRq extends BasicsRequest  {

    public AddExchangeRq(String id) {
        this.id = id;
    }

    public String id;

    @Override
    public String getRequestUrl() {
        return "goldCoinExchangBefore/addExchange";
    }
}
