/*
 * Stand-in for ARouter (com.alibaba:arouter-api 1.5.x). Central serves it, but its classes need the
 * old support library, and it finds its routes in the APK's dex files, which do not exist under
 * Robolectric; so this small router reads the @Route classes of the app's package from the class
 * path.
 * The navigation request.
 */
package com.alibaba.android.arouter.facade;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * A navigation request: the path (or URI), the extras, and, once LogisticsCenter has completed it,
 * the destination class and, for a service, its instance.
 */
public final class Postcard {
    public final String path;
    public final Uri uri;
    public Bundle extras = new Bundle();
    public boolean greenChannel;
    public Class<?> destination;
    public Object provider;

    public Postcard(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    /** These extras replace the current ones; null keeps them. */
    public Postcard with(Bundle bundle) {
        if (bundle != null) {
            extras = bundle;
        }
        return this;
    }

    /** Skip the interceptors (this router has none). */
    public Postcard greenChannel() {
        greenChannel = true;
        return this;
    }

    /** The routed class, known after completion. */
    public Class<?> getDestination() {
        return destination;
    }

    public Bundle getExtras() {
        return extras;
    }

    /** Navigates from the application context; see ARouter.navigation(Context, Postcard, NavigationCallback). */
    public Object navigation() {
        return navigation(null, null);
    }

    public Object navigation(Context context, NavigationCallback callback) {
        return ARouter.getInstance().navigation(context, this, callback);
    }
}
