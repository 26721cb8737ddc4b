/*
 * Stand-in for ARouter (com.alibaba:arouter-api 1.5.x). Central serves it, but its classes need the
 * old support library, and it finds its routes in the APK's dex files, which do not exist under
 * Robolectric; so this small router reads the @Route classes of the app's package from the class
 * path.
 * A routed service.
 */
package com.alibaba.android.arouter.facade.template;

import android.content.Context;

/** A service made once by the router; init runs before its first use. */
public interface IProvider {
    void init(Context context);
}
