/*
 * Holds one process-wide IExceptionHandler that converts any Throwable into an RxException.
 * setExceptionHandler replaces it for every caller, and until one is set, handleException wraps
 * the Throwable with code -1.
 */
package com.quavolix.cn.utils.rxutil2.exception;

import androidx.annotation.NonNull;

/**
 * RxExceptionHandler
 *
 */
public final class RxExceptionHandler {

    public static IExceptionHandler sIExceptionHandler;

    /**
     * 转换错误异常
     *
     * @param e Throwable异常
     * @return {@link RxException}对象
     */
    public static RxException handleException(final Throwable e) {
        if (sIExceptionHandler != null) {
            return sIExceptionHandler.handleException(e);
        } else {
            return new RxException(e, -1);
        }
    }

    /**
     * 设置错误异常处理程序
     *
     * @param exceptionHandler 错误异常处理程序
     */
    public static void setExceptionHandler(@NonNull final IExceptionHandler exceptionHandler) {
        RxExceptionHandler.sIExceptionHandler = exceptionHandler;
    }
}
