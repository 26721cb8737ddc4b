package com.quavolix.cn.utils.rxutil2.exception;

/**
 * 类似于{@link io.reactivex.functions.Function}，表示要将接收的一个Throwable异常
 * 转换为要发射的{@link RxException}对象
 *
 */
public interface IExceptionHandler {
    /**
     * 转换错误异常
     *
     * @param e Throwable异常
     * @return {@link RxException}对象
     */
    RxException handleException(Throwable e);
}
