/*
 * Stand-in for JPTabBar (com.jpeng.jptabbar), which Maven Central does not serve.
 * Told of tab presses.
 */
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    /** Return true to keep the pressed tab from being selected. */
    boolean onInterruptSelect(int index);

    /** The tab at index is now selected. */
    void onTabSelect(int index);
}
