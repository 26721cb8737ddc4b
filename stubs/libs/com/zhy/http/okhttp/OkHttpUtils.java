/*
 * Stand-in for okhttputils (com.zhy.http.okhttp), which Maven Central does not serve. It hands the
 * work to OkHttp 3 (served).
 * Entry point: builders for GET and form POST requests, all sent through one OkHttpClient, which
 * the application may hand over with initClient (a plain client is used otherwise).
 */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static volatile OkHttpClient client;

    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
