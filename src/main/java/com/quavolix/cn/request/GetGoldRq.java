/*
 * Gold-coin reward request for viewing pictures, keyed by the cid passed to the constructor.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

//看美图得金币
public class GetGoldRq extends BasicsRequest {

    public String cid;

    public GetGoldRq(String cid) {
        this.cid = cid;
    }

    @Override
    public String getRequestUrl () {
        return "goldCoinRecord/watchthePictureRewardGold";
    }


}
