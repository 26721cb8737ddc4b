/*
 * Stand-in for ARouter (com.alibaba:arouter-api 1.5.x). Central serves it, but its classes need the
 * old support library, and it finds its routes in the APK's dex files, which do not exist under
 * Robolectric; so this small router reads the @Route classes of the app's package from the class
 * path.
 * Thrown for an unknown path.
 */
package com.alibaba.android.arouter.exception;

/** No @Route class has the path asked for. */
public class NoRouteFoundException extends RuntimeException {
    public NoRouteFoundException(String detailMessage) {
        super(detailMessage);
    }
}
