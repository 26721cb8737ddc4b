/*
 * Stand-in for Spruce (com.willowtreeapps.spruce), which Maven Central does not serve.
 * The running choreography of one group: every child's animators, each with its start delay.
 */
package com.willowtreeapps.spruce;

import android.animation.AnimatorSet;

public class SpruceAnimator {
    public final AnimatorSet set;

    SpruceAnimator(AnimatorSet set) {
        this.set = set;
    }
}
