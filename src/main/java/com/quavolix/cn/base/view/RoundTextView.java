package com.quavolix.cn.base.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.quavolix.cn.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundDrawable;

/**
 * Text button on a pill-shaped RoundDrawable background (the corners are half the height). The
 * fill is the colour the layout gives as background, or the accent colour; callers recolour it
 * through the RoundDrawable.
 */
public class RoundTextView extends AppCompatTextView {

    public RoundTextView(Context context) {
        super(context);
        init();
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        Drawable given = getBackground();
        ColorStateList fill = given instanceof ColorDrawable
                ? ColorStateList.valueOf(((ColorDrawable) given).getColor())
                : ContextCompat.getColorStateList(getContext(), R.color.colorAccent);
        RoundDrawable background = new RoundDrawable();
        background.setBgData(fill);
        setBackground(background);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getBackground() instanceof RoundDrawable) {
            ((RoundDrawable) getBackground()).setCornerRadius(Math.min(w, h) / 2f);
        }
    }
}
