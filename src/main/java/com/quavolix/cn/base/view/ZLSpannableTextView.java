/*
 * Text view that reports a touch as consumed only while its link movement method has a pressed
 * span, so touches outside links can reach the parent.
 */
package com.quavolix.cn.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ZLSpannableTextView extends AppCompatTextView {

    public ZLSpannableTextView(Context context) {
        super(context);
    }

    public ZLSpannableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZLSpannableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LinkTouchMovementMethod linkTouchMovementMethod;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean b = super.onTouchEvent(event);
        // super still runs first so the movement method sees every event; the value super returns
        // is dropped here.
        if (linkTouchMovementMethod != null) {
            return linkTouchMovementMethod.hasPressedSpan();
        }
        return b;
    }

    public void setLinkTouchMovementMethod(LinkTouchMovementMethod linkTouchMovementMethod) {
        this.linkTouchMovementMethod = linkTouchMovementMethod;
        // Setting it as the movement method lets super.onTouchEvent pass it events.
        this.setMovementMethod(linkTouchMovementMethod);
    }
}
