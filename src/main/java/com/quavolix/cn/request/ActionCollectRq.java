/*
 * Request for the picture favorite endpoint path, carrying the picture id in mid and an int type.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

/**
 * 收藏与取消收藏
 */
public class ActionCollectRq extends BasicsRequest {

    public String mid;
    /**
     * Stays 0 until setType is called, because the constructor sets only mid.
     */
    public int type;

    public ActionCollectRq(String mid) {
        this.mid = mid;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String getRequestUrl() {
        return "appHome/favoritePictures";
    }
}
