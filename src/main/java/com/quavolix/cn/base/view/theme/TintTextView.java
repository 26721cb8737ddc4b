package com.quavolix.cn.base.view.theme;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view whose colours come from the theme, as AppCompat resolves them.
 */
public class TintTextView extends AppCompatTextView {

    public TintTextView(Context context) {
        super(context);
    }

    public TintTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
