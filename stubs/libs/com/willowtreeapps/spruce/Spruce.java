/*
 * Stand-in for Spruce (com.willowtreeapps.spruce), which Maven Central does not serve.
 * Animates the children of a view group one after another: the sort function orders them and
 * spaces their start times, and every given animator is copied onto each child.
 */
package com.willowtreeapps.spruce;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;

import com.willowtreeapps.spruce.sort.DefaultSort;
import com.willowtreeapps.spruce.sort.SortFunction;

import java.util.ArrayList;
import java.util.List;

public class Spruce {

    public static class SpruceBuilder {
        private final ViewGroup viewGroup;
        private SortFunction sortFunction = new DefaultSort(0);
        private Animator[] animators = new Animator[0];

        public SpruceBuilder(ViewGroup viewGroup) {
            this.viewGroup = viewGroup;
        }

        public SpruceBuilder sortWith(SortFunction sortFunction) {
            this.sortFunction = sortFunction;
            return this;
        }

        public SpruceBuilder animateWith(Animator... animators) {
            this.animators = animators;
            return this;
        }

        public SpruceAnimator start() {
            List<Animator> all = new ArrayList<>();
            List<View> children = sortFunction.sort(viewGroup);
            for (int i = 0; i < children.size(); i++) {
                for (Animator animator : animators) {
                    Animator copy = animator.clone();
                    copy.setTarget(children.get(i));
                    copy.setStartDelay(sortFunction.delayAt(i));
                    all.add(copy);
                }
            }
            AnimatorSet set = new AnimatorSet();
            set.playTogether(all);
            set.start();
            return new SpruceAnimator(set);
        }
    }
}
