/*
 * Stand-in for MultiWaveHeader (com.scwang.wave), which Maven Central does not serve.
 * A decorative header view behind the account page; it shows its background only.
 */
package com.scwang.wave;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MultiWaveHeader extends View {

    public MultiWaveHeader(Context context) {
        super(context);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
