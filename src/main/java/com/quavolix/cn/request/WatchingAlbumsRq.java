/*
 * Gold-coin reward request for watching an album, carrying the album cid and a long time value,
 * both set by the constructor.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

public class WatchingAlbumsRq extends BasicsRequest {

    public String cid;

    public long time;

    public WatchingAlbumsRq(String cid, long time) {
        this.cid = cid;
        this.time = time;
    }

    @Override
    public String getRequestUrl() {
        return "goldCoinRecord/rewardForWatchingAlbums";
    }


}
