/*
 * Contract for writing one log entry with priority, tag, message and optional Throwable.
 */
package com.quavolix.cn.utils.rxutil2.logs;

/**
 * 日志记录接口
 *
 */
public interface ILogger {
    void log(int priority, String tag, String msg, Throwable tr);
}
