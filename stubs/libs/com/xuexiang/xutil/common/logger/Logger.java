// Stand-in for XUtil (JitPack only, not on Maven Central): writes debug messages to logcat.
package com.xuexiang.xutil.common.logger;

import android.util.Log;

public final class Logger {

    private static final String TAG = "Logger";

    private Logger() {
    }

    /** Logs a debug message. */
    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
