// Stand-in for XUI (JitPack only, not on Maven Central): key filtering for screens that must not be
// left with the back key (the splash screen).
package com.xuexiang.xui.utils;

import android.view.KeyEvent;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    /** False for the back and home keys, which are then not handled; true for any other key. */
    public static boolean onDisableBackKeyDown(int keyCode) {
        return keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_HOME;
    }
}
