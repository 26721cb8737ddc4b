/*
 * Request for "userExtract/add" carrying the extractPrice from the constructor; because the field
 * is an int, no fractional amount can be expressed.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.BasicsRequest;

public class AddUserExtractRq extends BasicsRequest {

    public int extractPrice;

    public AddUserExtractRq(int extractPrice) {
        this.extractPrice = extractPrice;
    }

    @Override
    public String getRequestUrl() {
        return "userExtract/add";
    }
}
