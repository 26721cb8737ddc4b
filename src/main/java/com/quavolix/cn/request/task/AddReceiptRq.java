/*
 * Request for "appTaskManage/addReceipt" carrying the id passed to the constructor.
 */
package com.quavolix.cn.request.task;

import com.quavolix.cn.data.http.BasicsRequest;

public class AddReceiptRq extends BasicsRequest {

    public String id;

    public AddReceiptRq(String id){
        this.id = id;
    }
    @Override
    public String getRequestUrl() {
        return "appTaskManage/addReceipt";
    }
}
