/*
 * Non-paged request for "post/selectPostGoldConis" that adds no fields of its own.
 */
package com.quavolix.cn.request.post;

import com.quavolix.cn.data.http.BasicsRequest;

public class FindPostGoldListRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "post/selectPostGoldConis";
    }
}
