// Stand-in for XUI (com.github.xuexiangjys:XUI), which is served only by JitPack, not Maven Central.
// Holds the Application that the app hands over at start; the other XUI stand-ins read it.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public final class XUI {

    private static Application sContext;

    private XUI() {
    }

    /** Keeps the application; call it first in Application.onCreate. */
    public static void init(Application application) {
        sContext = application;
    }

    /** The Application given to {@link #init}. */
    public static Context getContext() {
        return sContext;
    }
}
