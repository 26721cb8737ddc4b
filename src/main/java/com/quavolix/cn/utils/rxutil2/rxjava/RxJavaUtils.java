package com.quavolix.cn.utils.rxutil2.rxjava;

import com.quavolix.cn.utils.rxutil2.exception.RxExceptionHandler;
import com.quavolix.cn.utils.rxutil2.rxjava.task.RxAsyncTask;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava scheduling helpers. Callbacks run on the main thread; an exception thrown by a callback
 * ends its chain and is printed, which is how the polling callers stop their polling.
 */
public final class RxJavaUtils {

    public static final Consumer<Throwable> PRINT_ERROR = e -> RxExceptionHandler.handleException(e).printStackTrace();

    /**
     * Calls next once, on the main thread, after the given milliseconds.
     */
    public static Disposable delayMilli(long millis, Consumer<Long> next) {
        return Observable.timer(millis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, PRINT_ERROR);
    }

    /**
     * Calls next on the main thread at once and then every interval seconds, until it throws or
     * the Disposable is disposed.
     */
    public static Disposable polling(long intervalSeconds, Consumer<Long> next) {
        return Observable.interval(0, intervalSeconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, PRINT_ERROR);
    }

    /**
     * Runs the task's doInIOThread on an IO thread, then doInUIThread with its result on the main
     * thread. The task itself travels through the chain, so a null result is allowed.
     */
    public static <T, R> Disposable executeAsyncTask(RxAsyncTask<T, R> task) {
        return Observable.just(task)
                .observeOn(Schedulers.io())
                .map(t -> {
                    t.outData = t.doInIOThread(t.inData);
                    return t;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(t -> t.doInUIThread(t.outData), PRINT_ERROR);
    }
}
