/*
 * Stand-in for com.zliapp.ibrary, a private library that no registry serves.
 * A ring that fills up over a fixed time (the "view pictures to earn gold" timer), with an icon in
 * its middle. It can be paused, resumed and reset; the listener hears the elapsed time as it fills
 * and each time it is full.
 */
package com.zliapp.ibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class RoundProgressBar extends View {

    public interface AnimListener {
        /** The ring is full; rounds is how many times it has filled so far. */
        default void onAnimEnd(int rounds) {
        }

        /** The ring filled further; elapsedMs is the time it stands for. */
        default void onProgressChanged(int elapsedMs) {
        }
    }

    /** The time the ring takes to fill. */
    public static final int DURATION_MS = 15000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private Drawable icon;
    private AnimListener listener;
    private ValueAnimator animator;
    private float progress;
    private int rounds;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setAnimEndListener(AnimListener listener) {
        this.listener = listener;
    }

    public void setCententIcon(Drawable icon) {
        this.icon = icon;
        invalidate();
    }

    public boolean isRunning() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /** Fills the ring from where it stands (from empty once it is full); a paused fill resumes. */
    public void startAnim() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
            return;
        }
        if (isRunning()) return;
        if (progress >= 1f) progress = 0f;
        final ValueAnimator anim = ValueAnimator.ofFloat(progress, 1f);
        anim.setDuration((long) ((1f - progress) * DURATION_MS));
        anim.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
            if (listener != null) listener.onProgressChanged((int) (progress * DURATION_MS));
        });
        anim.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator a) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (cancelled) return;
                rounds++;
                if (listener != null) listener.onAnimEnd(rounds);
            }
        });
        animator = anim;
        anim.start();
    }

    public void pauseAnim() {
        if (animator != null) animator.pause();
    }

    public void pause() {
        pauseAnim();
    }

    public void resume() {
        startAnim();
    }

    /** Empties the ring and stops it. */
    public void reset() {
        if (animator != null) animator.cancel();
        animator = null;
        progress = 0f;
        invalidate();
    }

    /** Empties the ring; a running fill starts again from empty. */
    public void resetProgress() {
        boolean running = isRunning();
        reset();
        if (running) startAnim();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = 4 * getResources().getDisplayMetrics().density;
        float size = Math.min(getWidth(), getHeight());
        oval.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        paint.setStrokeWidth(stroke);
        paint.setColor(0x55FFFFFF);
        canvas.drawOval(oval, paint);
        paint.setColor(0xFFFFB300);
        canvas.drawArc(oval, -90, progress * 360, false, paint);
        if (icon != null) {
            int inset = (int) (stroke * 2);
            icon.setBounds(inset, inset, (int) size - inset, (int) size - inset);
            icon.draw(canvas);
        }
    }
}
