/*
 * Stand-in for JPTabBar (com.jpeng.jptabbar), which Maven Central does not serve.
 * Told of tab presses; the short names are those the app implements.
 */
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    /** onInterruptSelect: return true to keep the pressed tab from being selected. */
    boolean c(int index);

    /** onTabSelect: the tab at index is now selected. */
    void d(int index);
}
