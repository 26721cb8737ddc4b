// Stand-in for XUI (JitPack only, not on Maven Central): the image view that XUI rounds; here it is
// a plain image view (layouts set no corner radius), so it only has to inflate and be selectable.
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RadiusImageView extends AppCompatImageView {

    public RadiusImageView(Context context) {
        super(context);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
