// Stand-in for XUI (JitPack only, not on Maven Central): the fixed part of a LinkageScrollLayout, a
// vertical LinearLayout.
package com.xuexiang.xui.widget.layout.linkage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinkageLinearLayout extends LinearLayout {

    public LinkageLinearLayout(Context context) {
        this(context, null);
    }

    public LinkageLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
