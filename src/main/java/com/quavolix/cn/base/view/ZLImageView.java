package com.quavolix.cn.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image block of a thread's content; the post view model creates it in code and loads its picture.
 */
public class ZLImageView extends AppCompatImageView {

    public ZLImageView(Context context) {
        super(context);
    }

    public ZLImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
