/*
 * Stand-in for com.zliapp.ibrary, a private library that no registry serves.
 * Converts dp to pixels with the display's density.
 */
package com.zliapp.ibrary.widget.addialog.utils;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dp) {
        return dip2px(context, dp);
    }
}
