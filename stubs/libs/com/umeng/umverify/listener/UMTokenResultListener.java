/*
 * Stand-in for Umeng one-tap verify (com.umeng.umverify), which Maven Central does not serve; the
 * carrier sign-in service cannot be reached from here.
 * Receives each result of the one-tap service as JSON (see UMTokenRet).
 */
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
