/*
 * Stand-in for okhttputils (com.zhy.http.okhttp), which Maven Central does not serve. It hands the
 * work to OkHttp 3 (served).
 * What to do with a request's answer: parseNetworkResponse turns a successful HTTP response into a
 * T on OkHttp's thread; onResponse then receives it on the main thread, and onError receives any
 * failure (network error, non-2xx status, or an exception from parsing).
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
