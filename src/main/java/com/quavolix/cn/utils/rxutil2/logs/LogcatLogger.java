/*
 * Writes log entries to Android Logcat, appending any Throwable's stack trace to the message. Text
 * longer than MAX_LOG_LENGTH characters is split into successive entries with the same priority
 * and tag.
 */
package com.quavolix.cn.utils.rxutil2.logs;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Logcat Logger
 *
 */
public class LogcatLogger implements ILogger {

    //单条日志的最大字符数，超出部分分段打印
    public static final int MAX_LOG_LENGTH = 4000;

    /**
     * Renders tr's printed stack trace into a String so it can be appended to the message.
     */
    private String getStackTraceString(Throwable tr) {
        StringWriter sw = new StringWriter(256);
        PrintWriter pw = new PrintWriter(sw, false);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    private void logSub(int priority, @NonNull String tag, @NonNull String msg) {
        // Unknown priorities fall back to verbose; ASSERT goes through Log.wtf.
        switch (priority) {
            case Log.VERBOSE:
                Log.v(tag, msg);
                break;
            case Log.DEBUG:
                Log.d(tag, msg);
                break;
            case Log.INFO:
                Log.i(tag, msg);
                break;
            case Log.WARN:
                Log.w(tag, msg);
                break;
            case Log.ERROR:
                Log.e(tag, msg);
                break;
            case Log.ASSERT:
                Log.wtf(tag, msg);
                break;
            default:
                Log.v(tag, msg);
                break;
        }
    }

    @Override
    public void log(int priority, String tag, String msg, Throwable tr) {
        // An empty message counts as missing. With no Throwable either, nothing is logged;
        // otherwise the stack trace alone becomes the message.
        if (msg != null && msg.length() == 0) {
            msg = null;
        }
        if (msg == null) {
            if (tr == null) {
                return;
            }
            msg = getStackTraceString(tr);
        } else {
            if (tr != null) {
                msg += "\n" + getStackTraceString(tr);
            }
        }

        log(priority, tag, msg);
    }

    /**
     * msg must be non-null. For 9000 characters, countOfSub is 2, so 0–4000 and 4000–8000 are
     * logged, then the tail 8000–9000. At exactly 8000 characters the tail is an empty string and
     * is still logged.
     */
    public void log(int priority, String tag, String msg) {
        int length = msg.length();
        int countOfSub = length / MAX_LOG_LENGTH;
        if (countOfSub > 0) {
            int index = 0;
            for (int i = 0; i < countOfSub; i++) {
                String sub = msg.substring(index, index + MAX_LOG_LENGTH);
                logSub(priority, tag, sub);
                index += MAX_LOG_LENGTH;
            }
            logSub(priority, tag, msg.substring(index, length));
        } else {
            logSub(priority, tag, msg);
        }
    }
}
