/*
 * Paged request for "goldCoinRecord/myGoldcoinincome" that adds no fields beyond PageRequest's.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.PageRequest;

public class FindGoldListRq extends PageRequest {
    @Override
    public String getRequestUrl() {
        return "goldCoinRecord/myGoldcoinincome";
    }
}
