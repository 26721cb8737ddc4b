/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which Maven Central does not serve
 * (only the 2.x line, under another package, is there).
 * The refresh layout as the refresh and load-more listeners receive it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
