/*
 * Stand-in for Matisse (com.zhihu.matisse), the image picker, which Maven Central does not serve.
 * The picker's settings, built up by the app and read by the picker when it opens. The picker has
 * no screen of its own, so the count badges, theme and image engine are accepted and not kept.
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

    /** Adds a filter. */
    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    /** Whether to number the picked items. */
    public SelectionCreator countable(boolean countable) {
        return this;
    }

    /** The most items that can be picked. */
    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    /** The picker's style. */
    public SelectionCreator theme(int themeId) {
        return this;
    }

    /** How the picker loads images. */
    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        return this;
    }

    /** Opens the picker; its result comes back with this request code. */
    public void forResult(int requestCode) {
        current = this;
        matisse.startForResult(requestCode);
    }
}
