/*
 * Paged request for "appTaskManage/missionCompletion" whose constructor presets the paging values,
 * so callers need not set them.
 */
package com.quavolix.cn.request.task;

import com.quavolix.cn.data.http.PageRequest;

/**
 * 获取用户任务完成
 */
public class MissionCompletionRq extends PageRequest {

    public MissionCompletionRq(){
        // Paging is fixed here, pagesize 1 and pagerows 50, each time the object is built.
        setPagesize(1);
        setPagerows(50);
    }

    @Override
    public String getRequestUrl() {
        return "appTaskManage/missionCompletion";
    }
}
