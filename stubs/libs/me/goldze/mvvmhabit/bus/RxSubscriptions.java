/*
 * Stand-in for MVVMHabit (me.goldze:MVVMHabit, a fork; served only by JitPack, not Maven Central).
 * Holds the RxBus subscriptions of the pages.
 */
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** A shared set of subscriptions: remove disposes the one given. */
public class RxSubscriptions {
    private static final CompositeDisposable SUBSCRIPTIONS = new CompositeDisposable();

    public static void add(Disposable subscription) {
        if (subscription != null) {
            SUBSCRIPTIONS.add(subscription);
        }
    }

    public static void remove(Disposable subscription) {
        if (subscription != null) {
            SUBSCRIPTIONS.remove(subscription);
        }
    }
}
