// Stand-in for XUI (JitPack only, not on Maven Central): reads the app's resources through the
// context given to XUI.init.
package com.xuexiang.xui.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.xuexiang.xui.XUI;

public final class ResUtils {

    private ResUtils() {
    }

    /** Colour value of a colour resource. */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(XUI.getContext(), colorRes);
    }

    /** Drawable of a drawable or mipmap resource. */
    public static Drawable getDrawable(int drawableRes) {
        return ContextCompat.getDrawable(XUI.getContext(), drawableRes);
    }

    /** Text of a string resource. */
    public static String getString(int stringRes) {
        return XUI.getContext().getString(stringRes);
    }
}
