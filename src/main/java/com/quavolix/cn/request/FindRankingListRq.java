/*
 * Parameterless request for the beauty ranking list, which is not paged.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

/**
 * 美女排行列表
 */

public class FindRankingListRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "appHome/beautyRankingList";
    }
}
