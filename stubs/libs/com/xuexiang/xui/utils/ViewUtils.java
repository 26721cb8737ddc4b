// Stand-in for XUI (JitPack only, not on Maven Central): slide a view in or out sideways, set a background.
package com.xuexiang.xui.utils;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public final class ViewUtils {

    /** Which way a view slides. */
    public enum Direction {
        LEFT_TO_RIGHT, RIGHT_TO_LEFT
    }

    private ViewUtils() {
    }

    /** Shows the view and slides it in over duration ms, moving in the given direction. */
    public static void slideIn(View view, int duration, Animation.AnimationListener listener, Direction direction) {
        view.setVisibility(View.VISIBLE);
        Animation animation = slide(direction, true);
        animation.setDuration(duration);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    /** Slides the view out over duration ms in the given direction, then hides it. */
    public static void slideOut(View view, int duration, final Animation.AnimationListener listener, Direction direction) {
        Animation animation = slide(direction, false);
        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                if (listener != null) listener.onAnimationStart(a);
            }

            @Override
            public void onAnimationEnd(Animation a) {
                view.setVisibility(View.GONE);
                if (listener != null) listener.onAnimationEnd(a);
            }

            @Override
            public void onAnimationRepeat(Animation a) {
                if (listener != null) listener.onAnimationRepeat(a);
            }
        });
        view.startAnimation(animation);
    }

    /** Sets the view's background. */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    private static Animation slide(Direction direction, boolean in) {
        float dx = direction == Direction.LEFT_TO_RIGHT ? 1 : -1;
        // Sliding in moves from -d to 0, sliding out from 0 to d (fractions of the view's size).
        float from = in ? -1 : 0, to = in ? 0 : 1;
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, dx * from, Animation.RELATIVE_TO_SELF, dx * to,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
    }
}
