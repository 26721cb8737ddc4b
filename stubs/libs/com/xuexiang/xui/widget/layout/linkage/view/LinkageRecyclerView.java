// Stand-in for XUI (JitPack only, not on Maven Central): the list part of a LinkageScrollLayout; it
// scrolls with its parent, so nested scrolling is off.
package com.xuexiang.xui.widget.layout.linkage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class LinkageRecyclerView extends RecyclerView {

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
