/*
 * Stand-in for com.zliapp.ibrary, a private library that no registry serves.
 * Counts down whole seconds on the main thread and tells its listener of the start, each second
 * left and the end. The listener's short names are those the app implements.
 */
package com.zliapp.ibrary.utils;

import android.os.Handler;
import android.os.Looper;

public class CountDownHelper {

    public interface OnCountDownListener {
        /** onTick: seconds left. */
        void a(int seconds);

        void onStart();

        /** onFinish. */
        void a();
    }

    private final OnCountDownListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int left;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left <= 0) {
                listener.a();
                return;
            }
            listener.a(left--);
            handler.postDelayed(this, 1000);
        }
    };

    public CountDownHelper(OnCountDownListener listener) {
        this.listener = listener;
    }

    /** Starts counting down from the given seconds, dropping any count in progress. */
    public void start(int seconds) {
        handler.removeCallbacks(tick);
        left = seconds;
        listener.onStart();
        tick.run();
    }
}
