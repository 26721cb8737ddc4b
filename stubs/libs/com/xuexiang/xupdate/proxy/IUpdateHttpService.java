// Stand-in for XUpdate (JitPack only, not on Maven Central): the HTTP client that the application
// gives XUpdate at start; XUpdate fetches the update information through it.
package com.xuexiang.xupdate.proxy;

public interface IUpdateHttpService {

    /** GETs the url and reports the response body or the error (on any thread). */
    void asyncGet(String url, Callback callback);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable throwable);
    }
}
