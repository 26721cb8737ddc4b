// Stand-in for XUI (JitPack only, not on Maven Central): a rounded background whose fill colour
// follows a ColorStateList.
package com.xuexiang.xui.widget.button.roundbutton;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public class RoundDrawable extends GradientDrawable {

    /** Sets the fill colours. */
    public void setBgData(ColorStateList colors) {
        setColor(colors);
    }
}
