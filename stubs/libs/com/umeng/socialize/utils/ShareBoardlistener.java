/*
 * Stand-in for Umeng share (com.umeng.socialize), which Maven Central does not serve; the sharing
 * and WeChat sign-in services cannot be reached from here.
 * Told which share-board entry was picked.
 */
package com.umeng.socialize.utils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform);
}
