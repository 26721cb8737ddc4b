// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), which is served only by JitPack, not Maven
// Central: why an update check ended without an update, as a code and a message.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {

    /** The request for the update information failed. */
    public static final int CHECK_NET_REQUEST = 2000;
    /** The server reports no newer version than the installed one. */
    public static final int CHECK_NO_NEW_VERSION = 2004;
    /** The answer could not be read or reported an error. */
    public static final int CHECK_PARSE = 2006;

    private final int mCode;

    public UpdateError(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
