/*
 * Request for "post/addPostPayment" whose single input, id, is supplied through the constructor.
 */
package com.quavolix.cn.request.post;

import com.quavolix.cn.data.http.BasicsRequest;

public class AddPostPaymentRq extends BasicsRequest {

    public String id;

    public AddPostPaymentRq(String id){
        this.id = id;
    }
    @Override
    public String getRequestUrl() {
        return "post/addPostPayment";
    }
}
