/*
 * Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview), which Maven Central does not serve
 * (only 1.x, under another package).
 * Told of a tap on a photo view, with the tap's position.
 */
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
