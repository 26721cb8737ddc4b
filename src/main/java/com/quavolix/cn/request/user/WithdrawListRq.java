/*
 * Paged request for "userExtract/selectByUid" that adds no fields beyond PageRequest's.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.PageRequest;

public class WithdrawListRq extends PageRequest {


    @Override
    public String getRequestUrl() {
        return "userExtract/selectByUid";
    }
}
