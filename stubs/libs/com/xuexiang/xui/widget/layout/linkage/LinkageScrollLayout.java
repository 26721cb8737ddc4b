// Stand-in for XUI (JitPack only, not on Maven Central): the container of XUI's linked scrolling
// views. Here its children (a LinkageLinearLayout and a LinkageRecyclerView) sit in one vertical
// scrolling column.
package com.xuexiang.xui.widget.layout.linkage;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class LinkageScrollLayout extends NestedScrollView {

    public LinkageScrollLayout(Context context) {
        super(context);
    }

    public LinkageScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
