/*
 * Stand-in for Matisse (com.zhihu.matisse), the image picker, which Maven Central does not serve.
 * The picker's settings, built up by the app and read by the picker when it opens. The picker has
 * no screen of its own, so the count badges, theme and image engine are accepted and not kept. The
 * short names are those the app calls.
 */
package com.zhihu.matisse;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    /** The settings of the picker opened last. */
    public static SelectionCreator current;

    private final Matisse matisse;
    public final Set<MimeType> mimeTypes;
    public final List<Filter> filters = new ArrayList<>();
    public int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    /** addFilter. */
    public SelectionCreator a(Filter filter) {
        filters.add(filter);
        return this;
    }

    /** countable: number the picked items. */
    public SelectionCreator c(boolean countable) {
        return this;
    }

    /** maxSelectable. */
    public SelectionCreator d(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** theme: the picker's style. */
    public SelectionCreator g(int themeId) {
        return this;
    }

    /** imageEngine. */
    public SelectionCreator a(ImageEngine imageEngine) {
        return this;
    }

    /** forResult: opens the picker; its result comes back with this request code. */
    public void a(int requestCode) {
        current = this;
        matisse.startForResult(requestCode);
    }
}
