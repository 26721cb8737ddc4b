package com.quavolix.cn.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture cell of the forum list items; the bindings load its image and show or hide it.
 */
public class MarkedImageView extends AppCompatImageView {

    public MarkedImageView(Context context) {
        super(context);
    }

    public MarkedImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
