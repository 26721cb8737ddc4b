package com.quavolix.cn.base.view.theme;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.quavolix.cn.base.view.ZLSpannableTextView;

/**
 * ZLSpannableTextView whose text colour is given as a colour resource, as thread text blocks set
 * it.
 */
public class TintMySpannableTextView extends ZLSpannableTextView {

    public TintMySpannableTextView(Context context) {
        super(context);
    }

    public TintMySpannableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTintResId(@ColorRes int colorRes) {
        setTextColor(ContextCompat.getColorStateList(getContext(), colorRes));
    }
}
