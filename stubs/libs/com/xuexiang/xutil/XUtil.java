// Stand-in for XUtil (com.github.xuexiangjys:XUtil), which is served only by JitPack, not Maven
// Central. Holds the Application the app hands over at start and tracks its open activities, so
// that exitApp can close them all.
package com.xuexiang.xutil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class XUtil {

    private static Application sContext;
    private static final List<Activity> sActivities = new ArrayList<>();

    private XUtil() {
    }

    /** Keeps the application and starts tracking its activities; call it in Application.onCreate. */
    public static void init(Application application) {
        sContext = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The resumed activity goes last, so the list ends with the one in front.
                sActivities.remove(activity);
                sActivities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                sActivities.remove(activity);
            }
        });
    }

    /** The Application given to {@link #init}. */
    public static Context getContext() {
        return sContext;
    }

    /** The activity in front, or null. */
    public static Activity getCurrentActivity() {
        return sActivities.isEmpty() ? null : sActivities.get(sActivities.size() - 1);
    }

    /**
     * Exits the app by finishing every open activity. (The library also kills the process; under
     * Robolectric that would end the whole test JVM, so this stand-in stops at finishing.)
     */
    public static void exitApp() {
        for (Activity activity : new ArrayList<>(sActivities)) {
            activity.finish();
        }
    }
}
