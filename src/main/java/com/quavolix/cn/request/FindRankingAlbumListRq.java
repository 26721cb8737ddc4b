/*
 * Parameterless request for the album ranking list, which is not paged.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

/**
 * 专辑排行列表
 */

public class FindRankingAlbumListRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return "appHome/albumRankingList";
    }
}
