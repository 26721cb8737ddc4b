/*
 * Stand-in for Spruce (com.willowtreeapps.spruce), which Maven Central does not serve.
 * Children in layout order, each starting a fixed delay after the one before.
 */
package com.willowtreeapps.spruce.sort;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DefaultSort implements SortFunction {
    private final long interObjectDelay;

    public DefaultSort(long interObjectDelay) {
        this.interObjectDelay = interObjectDelay;
    }

    @Override
    public List<View> sort(ViewGroup parent) {
        List<View> children = new ArrayList<>();
        for (int i = 0; i < parent.getChildCount(); i++) children.add(parent.getChildAt(i));
        return children;
    }

    @Override
    public long delayAt(int index) {
        return index * interObjectDelay;
    }
}
