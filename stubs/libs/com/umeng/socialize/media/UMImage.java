/*
 * Stand-in for Umeng share (com.umeng.socialize), which Maven Central does not serve; the sharing
 * and WeChat sign-in services cannot be reached from here.
 * An image to share, from a drawable resource.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
