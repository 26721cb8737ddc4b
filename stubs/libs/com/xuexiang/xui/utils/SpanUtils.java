// Stand-in for XUI (JitPack only, not on Maven Central): builds styled text piece by piece. Each
// style call applies to the piece appended last.
package com.xuexiang.xui.utils;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;
import java.util.List;

public class SpanUtils {

    private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
    private CharSequence mText;
    private final List<Object> mSpans = new ArrayList<>();

    /** Appends a piece of text. */
    public SpanUtils append(CharSequence text) {
        flush();
        mText = text;
        return this;
    }

    /** Appends a line break. */
    public SpanUtils appendLine() {
        return append("\n");
    }

    /** Adds spans to the last piece. */
    public SpanUtils setSpans(Object... spans) {
        for (Object span : spans) {
            mSpans.add(span);
        }
        return this;
    }

    /** Makes the last piece bold. */
    public SpanUtils setBold() {
        mSpans.add(new StyleSpan(Typeface.BOLD));
        return this;
    }

    /** Sets the text size of the last piece, in px. */
    public SpanUtils setFontSize(int sizePx) {
        mSpans.add(new AbsoluteSizeSpan(sizePx));
        return this;
    }

    /** The styled text built so far. */
    public SpannableStringBuilder create() {
        flush();
        return mBuilder;
    }

    private void flush() {
        if (mText == null) {
            return;
        }
        int start = mBuilder.length();
        mBuilder.append(mText);
        for (Object span : mSpans) {
            mBuilder.setSpan(span, start, mBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mText = null;
        mSpans.clear();
    }
}
