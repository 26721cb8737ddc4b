/*
 * Stand-in for Umeng share (com.umeng.socialize), which Maven Central does not serve; the sharing
 * and WeChat sign-in services cannot be reached from here.
 * The platforms that can be shared to or signed in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SMS, EMAIL, EVERNOTE, FLICKR, FOURSQUARE,
    GOOGLEPLUS, INSTAGRAM, MORE, PINTEREST, POCKET, TUMBLR, YNOTE
}
