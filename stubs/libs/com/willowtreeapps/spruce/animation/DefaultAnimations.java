/*
 * Stand-in for Spruce (com.willowtreeapps.spruce), which Maven Central does not serve.
 * Ready-made animators; Spruce copies one per child and points it at that child.
 */
package com.willowtreeapps.spruce.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

public class DefaultAnimations {
    private static final long DURATION_MS = 300;

    /** From transparent to opaque. */
    public static Animator fadeInAnimator(View view) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(DURATION_MS);
    }

    /** From 80% to full size. */
    public static Animator growAnimator(View view) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1f)).setDuration(DURATION_MS);
    }
}
