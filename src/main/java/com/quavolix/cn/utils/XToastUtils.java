package com.quavolix.cn.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.xuexiang.xui.XUI;

/**
 * Short toasts for the app's messages, shown on the main thread whatever thread asks. Errors and
 * warnings stay on screen longer than the other kinds.
 */
public final class XToastUtils {

    public static void toast(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void info(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void success(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void warning(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    public static void warning(@StringRes int message) {
        warning(XUI.getContext().getString(message));
    }

    public static void error(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(XUI.getContext(), message, duration).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(XUI.getContext(), message, duration).show());
        }
    }
}
