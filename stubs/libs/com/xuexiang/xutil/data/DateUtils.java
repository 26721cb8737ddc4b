// Stand-in for XUtil (JitPack only, not on Maven Central): date formatting.
package com.xuexiang.xutil.data;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateUtils {

    /** "yyyy-MM-dd HH:mm:ss", one per thread. */
    public static final ThreadLocal<SimpleDateFormat> yyyyMMddHHmmss = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        }
    };

    private DateUtils() {
    }

    /** Formats epoch milliseconds. */
    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    /**
     * Epoch milliseconds as a friendly time: 刚刚 (under a minute), n分钟前, n小时前 (today),
     * 昨天 HH:mm, MM-dd HH:mm (this year), else yyyy-MM-dd.
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span >= 0 && span < 60_000L) {
            return "刚刚";
        }
        if (span >= 0 && span < 3_600_000L) {
            return span / 60_000L + "分钟前";
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        long startOfToday = today.getTimeInMillis();
        if (millis >= startOfToday && span >= 0) {
            return span / 3_600_000L + "小时前";
        }
        if (millis >= startOfToday - 86_400_000L && millis < startOfToday) {
            return millis2String(millis, new SimpleDateFormat("昨天 HH:mm", Locale.getDefault()));
        }
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        if (then.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return millis2String(millis, new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()));
        }
        return millis2String(millis, new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
    }
}
