/*
 * Request for "appTaskManage/addSignin" carrying the taskId passed to the constructor.
 */
package com.quavolix.cn.request.task;

import com.quavolix.cn.data.http.BasicsRequest;

public class AddSignInRq extends BasicsRequest {

    public String taskId;

    public AddSignInRq(String taskId){
        this.taskId = taskId;
    }
    @Override
    public String getRequestUrl() {
        return "appTaskManage/addSignin";
    }
}
