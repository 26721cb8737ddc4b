/*
 * Parameterless request whose path is the home pop-up ad list.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

/**
 * 首页弹窗广告列表
 */
public class FindAdListRq extends BasicsRequest{

    @Override
    public String getRequestUrl() {
        return "appTaskManage/popus";
    }
}
