/*
 * Paged request for recommended home pictures, with no fields of its own.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.PageRequest;

/**
 * 获取推荐
 */
public class FindRecommendListRq extends PageRequest {
    @Override
    public String getRequestUrl() {
        return "appHome/selectHomeRecommendedPicture";
    }
}
