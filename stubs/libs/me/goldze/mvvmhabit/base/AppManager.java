/*
 * Stand-in for MVVMHabit (me.goldze:MVVMHabit, a fork; served only by JitPack, not Maven Central).
 * Keeps the stack of live activities; BaseApplication feeds it from the activity lifecycle callbacks.
 */
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Stack;

/** Stack of the activities alive in the app, and the one resumed last. */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();
    private WeakReference<Activity> lastActive = new WeakReference<>(null);

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
        if (lastActive.get() == activity) {
            lastActive = new WeakReference<>(null);
        }
    }

    /** Marks the activity that was resumed last. */
    public void setActiveActivity(Activity activity) {
        lastActive = new WeakReference<>(activity);
    }

    /** The activity created last and not yet destroyed, or null. */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** The activity resumed last and not yet destroyed; else the current one. */
    public Activity lastActiveActivity() {
        Activity activity = lastActive.get();
        return activity != null ? activity : currentActivity();
    }
}
