/*
 * Wraps ContextCompat.getColorStateList, which resolves a colour resource, including selectors
 * with per-state colours, against the given context.
 */
package com.quavolix.cn.utils;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Colour state lists for tinting.
 */
public final class ColorStateListUtils {

    public static ColorStateList createColorStateList(Context context, @ColorRes int colorRes) {
        return ContextCompat.getColorStateList(context, colorRes);
    }
}
