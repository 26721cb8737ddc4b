/*
 * Non-paged request for "appUser/selectByUid" with no fields; the constructor replaces the
 * inherited showMsg with two false flags.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.BasicsRequest;

public class FindAccountBq extends BasicsRequest {

    public FindAccountBq() {
        showMsg = new boolean[]{false, false};
    }


    @Override
    public String getRequestUrl() {
        return "appUser/selectByUid";
    }
}
