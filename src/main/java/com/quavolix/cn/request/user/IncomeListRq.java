/*
 * Paged request for "appUser/incomeDetail" that adds no fields beyond PageRequest's.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.PageRequest;

public class IncomeListRq extends PageRequest {


    @Override
    public String getRequestUrl() {
        return "appUser/incomeDetail";
    }
}
