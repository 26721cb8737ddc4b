/*
 * Stand-in for com.zliapp.ibrary, a private library that no registry serves.
 * One countdown shared by the whole app (the SMS-code button's wait), so that it keeps running when
 * the screen that started it is closed and opened again. Any number of listeners hear it. The short
 * names are those the app calls.
 */
package com.zliapp.ibrary.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TimeDownUtils {
    private static TimeDownUtils instance;

    private final List<CountDownHelper.OnCountDownListener> listeners = new CopyOnWriteArrayList<>();
    private final CountDownHelper helper;
    private int seconds;

    private TimeDownUtils() {
        helper = new CountDownHelper(new CountDownHelper.OnCountDownListener() {
            @Override
            public void a(int left) {
                for (CountDownHelper.OnCountDownListener l : listeners) l.a(left);
            }

            @Override
            public void onStart() {
                for (CountDownHelper.OnCountDownListener l : listeners) l.onStart();
            }

            @Override
            public void a() {
                for (CountDownHelper.OnCountDownListener l : listeners) l.a();
            }
        });
    }

    /** getInstance: the shared countdown, set to count from the given seconds. */
    public static synchronized TimeDownUtils a(int seconds) {
        c().seconds = seconds;
        return instance;
    }

    /** getInstance: the shared countdown. */
    public static synchronized TimeDownUtils c() {
        if (instance == null) instance = new TimeDownUtils();
        return instance;
    }

    /** addListener. */
    public TimeDownUtils a(CountDownHelper.OnCountDownListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
        return this;
    }

    /** removeListener. */
    public void b(CountDownHelper.OnCountDownListener listener) {
        listeners.remove(listener);
    }

    /** start. */
    public void b() {
        helper.start(seconds);
    }
}
