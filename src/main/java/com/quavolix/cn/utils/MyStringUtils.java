package com.quavolix.cn.utils;

import android.text.TextUtils;

/**
 * Null-safe string helpers and the gender codes the server uses ("1" man, "2" woman).
 */
public final class MyStringUtils {

    public static String checkNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Returns def when s is null or empty.
     */
    public static String checkNull(String s, String def) {
        return TextUtils.isEmpty(s) ? def : s;
    }

    /**
     * Joins the two strings, a null one counting as empty.
     */
    public static String concat(String first, String second) {
        return checkNull(first) + checkNull(second);
    }

    /**
     * True when every argument is neither null nor empty.
     */
    public static boolean checkArgs(String... args) {
        if (args == null) {
            return false;
        }
        for (String arg : args) {
            if (TextUtils.isEmpty(arg)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gender code to its label: "1" is 男, "2" is 女, anything else 未设置.
     */
    public static String adjustGender(String code) {
        if ("1".equals(code)) {
            return "男";
        }
        if ("2".equals(code)) {
            return "女";
        }
        return "未设置";
    }

    /**
     * Gender label from a login platform (男/女, m/f, or a code already) to the gender code; an
     * unknown label gives "0".
     */
    public static String adjustGenderInt(String label) {
        if ("男".equals(label) || "m".equalsIgnoreCase(label) || "1".equals(label)) {
            return "1";
        }
        if ("女".equals(label) || "f".equalsIgnoreCase(label) || "2".equals(label)) {
            return "2";
        }
        return "0";
    }

    /**
     * Gives an address without a scheme the http:// prefix, so it can be opened in a browser.
     */
    public static String pevHttpStr(String url) {
        String s = checkNull(url).trim();
        if (s.startsWith("http://") || s.startsWith("https://")) {
            return s;
        }
        return "http://" + s;
    }
}
