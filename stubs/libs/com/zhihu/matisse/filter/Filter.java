/*
 * Stand-in for Matisse (com.zhihu.matisse), the image picker, which Maven Central does not serve.
 * A rule that keeps some items out of the picker's results, for example GIFs that are too large.
 */
package com.zhihu.matisse.filter;

import android.content.Context;
import android.net.Uri;

import com.zhihu.matisse.MimeType;

import java.util.Set;

public abstract class Filter {

    /** The types this filter applies to. */
    protected abstract Set<MimeType> constraintTypes();

    /** Why the item at uri cannot be picked, or null when it can. Only called for items of the
     *  filter's types. */
    public abstract String filter(Context context, Uri uri);

    /** Whether the item at uri is of one of the filter's types. */
    public boolean needFiltering(Context context, Uri uri) {
        for (MimeType type : constraintTypes()) {
            if (type.checkType(context.getContentResolver(), uri)) return true;
        }
        return false;
    }
}
