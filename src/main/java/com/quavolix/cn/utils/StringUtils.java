package com.quavolix.cn.utils;

/**
 * String checks used by layout expressions.
 */
public final class StringUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
