/*
 * Stand-in for Spruce (com.willowtreeapps.spruce), which Maven Central does not serve.
 * Decides the order of a group's children and the delay before each one's animation starts.
 */
package com.willowtreeapps.spruce.sort;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public interface SortFunction {
    /** The children in animation order. */
    List<View> sort(ViewGroup parent);

    /** The start delay of the child at the given place in that order. */
    long delayAt(int index);
}
