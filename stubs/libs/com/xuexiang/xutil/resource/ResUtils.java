// Stand-in for XUtil (JitPack only, not on Maven Central): reads the app's resources through the
// context given to XUtil.init.
package com.xuexiang.xutil.resource;

import androidx.core.content.ContextCompat;

import com.xuexiang.xutil.XUtil;

public final class ResUtils {

    private ResUtils() {
    }

    /** Colour value of a colour resource. */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(XUtil.getContext(), colorRes);
    }

    /** Text of a string resource. */
    public static String getString(int stringRes) {
        return XUtil.getContext().getString(stringRes);
    }
}
