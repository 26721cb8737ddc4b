/*
 * Stand-in for Umeng one-tap verify (com.umeng.umverify), which Maven Central does not serve; the
 * carrier sign-in service cannot be reached from here.
 * One result of the one-tap service: a code ("600024" the device supports one-tap, "600001" the
 * authorisation page is shown, "600000" a token was issued), a message and the token.
 */
package com.umeng.umverify.model;

import com.google.gson.Gson;

public class UMTokenRet {
    private String code;
    private String msg;
    private String token;

    public UMTokenRet(String code, String msg, String token) {
        this.code = code;
        this.msg = msg;
        this.token = token;
    }

    public static UMTokenRet fromJson(String json) {
        return new Gson().fromJson(json, UMTokenRet.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
