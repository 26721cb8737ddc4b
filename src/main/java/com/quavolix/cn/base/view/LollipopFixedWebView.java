/*
 * Builds a WebView whose context is swapped on API levels 21 and 22 only: there it is created from
 * the caller's context with an empty Configuration, and on every other level the caller's context
 * is used as is. Each constructor routes its context through createCompatContext before the
 * WebView super constructor sees it.
 */
package com.quavolix.cn.base.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class LollipopFixedWebView extends WebView {

    public static Context createCompatContext(Context context) {
        if (needsLollipopFix()) {
            return context.createConfigurationContext(new Configuration());
        }

        return context;
    }

    @SuppressWarnings("WeakerAccess")
    public LollipopFixedWebView(Context context) {
        super(createCompatContext(context));
    }

    @SuppressWarnings("WeakerAccess")
    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(createCompatContext(context), attrs);
    }

    @SuppressWarnings("WeakerAccess")
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyle) {
        super(createCompatContext(context), attrs, defStyle);
    }

    public static boolean needsLollipopFix() {
        int apiLevel = Build.VERSION.SDK_INT;
        // The lower bound is inclusive and the upper exclusive: LOLLIPOP (21) and LOLLIPOP_MR1
        // (22) return true, M (23) does not.
        return Build.VERSION_CODES.LOLLIPOP <= apiLevel && apiLevel < Build.VERSION_CODES.M;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(createCompatContext(context), attrs, defStyleAttr, defStyleRes);
    }

    @SuppressWarnings("deprecation")
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(createCompatContext(context), attrs, defStyleAttr, privateBrowsing);
    }
}
