// Stand-in for XUtil (JitPack only, not on Maven Central): "press back twice to exit".
package com.xuexiang.xutil.common;

import android.os.SystemClock;

public final class ClickUtils {

    /** Told about each press of the double-press exit. */
    public interface OnClick2ExitListener {
        /** First press: ask for a second one. */
        void onRetry();

        /** Second press within the interval: exit. */
        void onExit();
    }

    private static long sLastPress;
    private static OnClick2ExitListener sLastListener;

    private ClickUtils() {
    }

    /**
     * A press; a second one for the same listener within intervalMillis exits, otherwise it asks
     * again.
     */
    public static void exitBy2Click(long intervalMillis, OnClick2ExitListener listener) {
        long now = SystemClock.uptimeMillis();
        if (listener == sLastListener && now - sLastPress <= intervalMillis) {
            sLastListener = null;
            listener.onExit();
        } else {
            sLastListener = listener;
            sLastPress = now;
            listener.onRetry();
        }
    }
}
