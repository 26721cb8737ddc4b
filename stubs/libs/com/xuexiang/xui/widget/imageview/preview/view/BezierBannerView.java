// Stand-in for XUI (JitPack only, not on Maven Central): the dot indicator of the previewer. The
// app's layouts hold it but nothing drives it, so it is a plain view.
package com.xuexiang.xui.widget.imageview.preview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BezierBannerView extends View {

    public BezierBannerView(Context context) {
        super(context);
    }

    public BezierBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
