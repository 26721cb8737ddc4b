// Stand-in for XUtil (JitPack only, not on Maven Central): builds activity intents and starts them
// from the activity in front (or from the application, in a new task, when none is open).
package com.xuexiang.xutil.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xutil.XUtil;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** An intent for the given activity class. */
    public static Intent getActivityIntent(Class<?> cls) {
        return new Intent(XUtil.getContext(), cls);
    }

    /** Starts the intent. */
    public static void startActivity(Intent intent) {
        Activity current = XUtil.getCurrentActivity();
        Context context = current != null ? current : XUtil.getContext();
        if (current == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Starts the given activity class. */
    public static void startActivity(Class<?> cls) {
        startActivity(getActivityIntent(cls));
    }
}
