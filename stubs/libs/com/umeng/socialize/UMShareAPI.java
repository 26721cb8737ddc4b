/*
 * Stand-in for Umeng share (com.umeng.socialize), which Maven Central does not serve; the sharing
 * and WeChat sign-in services cannot be reached from here.
 * Sign-in with a platform (WeChat here). It answers as a user who confirms: authorisation
 * succeeds, and the profile is this device's own user (an openid kept in the app's preferences, so
 * the same device signs in as the same user).
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    private static UMShareAPI instance;
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI(context);
        return instance;
    }

    /** Authorises with the platform; the listener gets the user's ids and an access token. */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> data = new HashMap<>();
        data.put("uid", openId());
        data.put("openid", openId());
        data.put("access_token", UUID.randomUUID().toString());
        data.put("expires_in", "7200");
        listener.onComplete(platform, 0, data);
    }

    /** Fetches the user's profile from the platform. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        Map<String, String> data = new HashMap<>();
        data.put("uid", openId());
        data.put("openid", openId());
        data.put("name", "微信用户");
        data.put("gender", "男");
        data.put("profile_image_url", "");
        data.put("iconurl", "");
        listener.onComplete(platform, 2, data);
    }

    /** Results of the platform's own screens; none are opened here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }

    private String openId() {
        SharedPreferences prefs = context.getSharedPreferences("umeng_socialize", Context.MODE_PRIVATE);
        String id = prefs.getString("openid", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("openid", id).apply();
        }
        return id;
    }
}
