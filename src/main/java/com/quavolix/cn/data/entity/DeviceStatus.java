/*
 * Process-wide static flags that all start false, plus one string that starts empty; any code may
 * read or overwrite them, and nothing here resets them.
 */
package com.quavolix.cn.data.entity;

public class DeviceStatus {
    public static boolean isAllClean = false;
    public static boolean isCool = false;
    public static boolean clean_1 = false;
    public static boolean clean_2 = false;
    public static String BEFORE_BBC = "";
    public static boolean clean_3 = false;
    public static boolean clean_4 = false;
    public static boolean clean_5 = false;

}
