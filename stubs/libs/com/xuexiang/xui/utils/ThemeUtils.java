// Stand-in for XUI (JitPack only, not on Maven Central): resolves a colour resource for a context.
package com.xuexiang.xui.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** Colour value of a colour resource, resolved with the context's theme. */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
