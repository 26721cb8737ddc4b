package com.quavolix.cn.base.view.theme;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Icon that takes its tint from the theme through the imageTint attributes of AppCompat.
 */
public class TintImageView extends AppCompatImageView {

    public TintImageView(Context context) {
        super(context);
    }

    public TintImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
