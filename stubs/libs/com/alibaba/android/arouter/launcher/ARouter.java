/*
 * Stand-in for ARouter (com.alibaba:arouter-api 1.5.x). Central serves it, but its classes need the
 * old support library, and it finds its routes in the APK's dex files, which do not exist under
 * Robolectric; so this small router reads the @Route classes of the app's package from the class
 * path (see LogisticsCenter).
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * The router: init reads the routes; build makes a Postcard; navigation starts an activity, makes a
 * fragment with the extras as arguments, or returns a service; inject runs the
 * Class$$ARouter$$Autowired injectors of an object.
 */
public final class ARouter {
    private static final ARouter INSTANCE = new ARouter();
    private static volatile boolean hasInit;
    private static Context appContext;

    private ARouter() {
    }

    public static synchronized void init(Application application) {
        appContext = application;
        LogisticsCenter.init(application);
        hasInit = true;
    }

    public static ARouter getInstance() {
        if (!hasInit) {
            throw new IllegalStateException("ARouter::Init::Invoke init(context) first!");
        }
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path, null);
    }

    /** A postcard for the URI's path; its query values become extras. */
    public Postcard build(Uri uri) {
        return new Postcard(uri.getPath(), uri);
    }

    /** The service implementing that interface (made and initialised once), or null. */
    @SuppressWarnings("unchecked")
    public <T> T navigation(Class<? extends T> service) {
        String path = LogisticsCenter.providerPath(service);
        if (path == null) {
            return null;
        }
        Postcard postcard = build(path);
        LogisticsCenter.completion(postcard);
        return (T) postcard.provider;
    }

    /** Runs the Class$$ARouter$$Autowired injector of the object's class and of its own bases. */
    public void inject(Object thiz) {
        for (Class<?> c = thiz.getClass(); c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            try {
                Class<?> syringe = Class.forName(c.getName() + "$$ARouter$$Autowired", true, c.getClassLoader());
                ((ISyringe) syringe.getConstructor().newInstance()).inject(thiz);
            } catch (ClassNotFoundException e) {
                // no @Autowired fields at this level
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot inject " + c.getName(), e);
            }
        }
    }

    /**
     * Completes the postcard and goes there. An activity is started with the extras (from a
     * non-activity context as a new task) on the main thread, then onArrival runs; a fragment is
     * made with the extras as arguments and returned; a service is returned. An unknown path calls
     * onLost and returns null.
     */
    public Object navigation(Context context, final Postcard postcard, final NavigationCallback callback) {
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            Log.w("ARouter", e.getMessage());
            if (callback != null) {
                callback.onLost(postcard);
            }
            return null;
        }
        if (callback != null) {
            callback.onFound(postcard);
        }
        if (postcard.provider != null) {
            return postcard.provider;
        }
        Class<?> destination = postcard.getDestination();
        if (Activity.class.isAssignableFrom(destination)) {
            final Context current = context == null ? appContext : context;
            final Intent intent = new Intent(current, destination);
            intent.putExtras(postcard.getExtras());
            if (!(current instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            Runnable start = () -> {
                current.startActivity(intent);
                if (callback != null) {
                    callback.onArrival(postcard);
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                start.run();
            } else {
                new Handler(Looper.getMainLooper()).post(start);
            }
            return null;
        }
        try {
            Object instance = destination.getConstructor().newInstance();
            if (instance instanceof androidx.fragment.app.Fragment) {
                ((androidx.fragment.app.Fragment) instance).setArguments(postcard.getExtras());
            } else if (instance instanceof android.app.Fragment) {
                ((android.app.Fragment) instance).setArguments(postcard.getExtras());
            }
            return instance;
        } catch (ReflectiveOperationException e) {
            Log.e("ARouter", "cannot make " + destination.getName(), e);
            return null;
        }
    }
}
