package com.quavolix.cn.base.view.theme;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar of the compose and topic screens, used as the support action bar.
 */
public class TintToolbar extends Toolbar {

    public TintToolbar(Context context) {
        super(context);
    }

    public TintToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
