package com.quavolix.cn.utils.rxutil2.exception;

/**
 * An error of an Rx chain with a code; RxExceptionHandler wraps throwables in it (code -1 when no
 * handler is set).
 */
public class RxException extends Exception {

    public final int code;

    public RxException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }
}
