/*
 * Stand-in for Umeng share (com.umeng.socialize), which Maven Central does not serve; the sharing
 * and WeChat sign-in services cannot be reached from here.
 * A share of a web page to a platform. With no service to reach, a share is reported to its
 * callback as done.
 */
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    /** The share board's platforms; the board is never opened by the app, so they are not kept. */
    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        return this;
    }

    /** A custom share-board entry (its icons are named drawables); not kept, as above. */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        return this;
    }

    /** The page to share; with no service to send it to, it is not kept. */
    public ShareAction withMedia(UMWeb media) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** Shares to the platform; the callback hears that it started and succeeded. */
    public void share() {
        if (callback != null) {
            callback.onStart(platform);
            callback.onResult(platform);
        }
    }

    /** Closes the share board; it is never shown, so there is nothing to close. */
    public void close() {
    }
}
