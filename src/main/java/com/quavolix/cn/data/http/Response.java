package com.quavolix.cn.data.http;

/**
 * Raw answer of one API call: the body text and the toast switches of the request that asked.
 */
public class Response {

    public String body;
    public boolean[] showMsg;

    public Response(String body, boolean[] showMsg) {
        this.body = body;
        this.showMsg = showMsg;
    }
}
