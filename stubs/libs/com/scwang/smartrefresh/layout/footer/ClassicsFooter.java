/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which Maven Central does not serve.
 * The load-more footer: a line of text at SmartRefreshLayout's bottom that reads while more items
 * load, or once there are no more; otherwise it is empty.
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class ClassicsFooter extends TextView {

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
    }

    /** Shows the footer's state: loading more, no more data, or nothing. */
    public void showState(boolean loading, boolean noMoreData) {
        setText(loading ? "正在加载..." : noMoreData ? "没有更多数据了" : "");
    }
}
