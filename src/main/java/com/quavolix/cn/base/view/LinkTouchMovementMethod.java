package com.quavolix.cn.base.view;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTouchMovementMethod extends LinkMovementMethod {
    /**
     * Maps the touch point into layout coordinates. Example: x 50, total left padding 10, scrollX
     * 5 gives 45.
     */
    private ClickableSpan findClickableSpan(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);
        // A zero-length range returns the spans covering that offset. If several overlap, the
        // first one is used.
        ClickableSpan[] spans = buffer.getSpans(off, off, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    public ClickableSpan pressedSpan;

    public static LinkTouchMovementMethod instance;

    public static LinkTouchMovementMethod getInstance() {
        if (null == instance) {
            instance = new LinkTouchMovementMethod();
        }
        return instance;
    }

    /**
     * ACTION_DOWN records the touched Span and selects it.
     * ACTION_MOVE onto a different Span resets pressedSpan=null, which disables the Span click.
     * Other actions (ACTION_UP and others) pass the event to the parent only while a Span is
     * pressed, then clear pressedSpan and the selection.
     *
     * @return true while a Span is pressed
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressedSpan = findClickableSpan(widget, buffer, event);
            if (pressedSpan != null) {
                Selection.setSelection(buffer,
                        buffer.getSpanStart(pressedSpan),
                        buffer.getSpanEnd(pressedSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            ClickableSpan touchSpan = findClickableSpan(widget, buffer, event);
            // Moving onto another span, or off every span (touchSpan null), cancels the press.
            // Moving inside the same span keeps it.
            if (pressedSpan != null && touchSpan != pressedSpan) {
                pressedSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            // The parent gets the UP event, and so performs the click, only if the finger never
            // left the pressed span.
            if (pressedSpan != null) {
                super.onTouchEvent(widget, buffer, event);
            }
            pressedSpan = null;
            Selection.removeSelection(buffer);
        }
        // After UP or CANCEL this is always false, because pressedSpan has just been cleared.
        return pressedSpan != null;
    }

    public boolean hasPressedSpan() {
        return pressedSpan != null;
    }
}
