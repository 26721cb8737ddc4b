/*
 * Category list request with its own pagerows field, 15 by default, since it does not extend
 * PageRequest.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

public class FindCategoryListRq  extends BasicsRequest {

    public int pagerows = 15;

    @Override
    public String getRequestUrl() {
        return "appHome/findCategoryList";
    }
}
