/*
 * Non-paged request for "userLevel/selectHierarchicalTaskList" that adds no fields of its own.
 */
package com.quavolix.cn.request.user;

import com.quavolix.cn.data.http.BasicsRequest;

public class FindLevelInfoRq extends BasicsRequest {
    @Override
    public String getRequestUrl() {
        return "userLevel/selectHierarchicalTaskList";
    }
}
