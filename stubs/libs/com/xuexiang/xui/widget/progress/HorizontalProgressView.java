// Stand-in for XUI (JitPack only, not on Maven Central): a horizontal progress bar drawn in code
// (grey track, coloured bar, percentage text) that animates from 0 to its end progress.
package com.xuexiang.xui.widget.progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalProgressView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mEndProgress;
    private float mProgress;
    private ValueAnimator mAnimator;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Progress (0..100) that the animation ends at. */
    public void setEndProgress(float endProgress) {
        mEndProgress = Math.max(0, Math.min(100, endProgress));
    }

    /** Animates the bar from 0 to the end progress over one second. */
    public void startProgressAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(0, mEndProgress);
        mAnimator.setDuration(1000);
        mAnimator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        mPaint.setColor(Color.LTGRAY);
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, mPaint);
        mPaint.setColor(Color.rgb(0xFF, 0x98, 0x00));
        canvas.drawRoundRect(0, 0, getWidth() * mProgress / 100f, getHeight(), radius, radius, mPaint);
        String text = Math.round(mProgress) + "%";
        mPaint.setColor(Color.BLACK);
        canvas.drawText(text, (getWidth() - mPaint.measureText(text)) / 2, radius - (mPaint.ascent() + mPaint.descent()) / 2, mPaint);
    }
}
