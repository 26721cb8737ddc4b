package com.quavolix.cn.utils.rxutil2.rxjava.task;

/**
 * A background job for RxJavaUtils.executeAsyncTask: doInIOThread gets the input on an IO thread,
 * and its result (null allowed) goes to doInUIThread on the main thread.
 *
 * @param <T> input type
 * @param <R> result type
 */
public abstract class RxAsyncTask<T, R> {

    public T inData;
    public R outData;

    public RxAsyncTask(T inData) {
        this.inData = inData;
    }

    public abstract R doInIOThread(T t);

    public abstract void doInUIThread(R r);
}
