// Stand-in for XUI (JitPack only, not on Maven Central): the "+1" popup. The app only creates it,
// so it is a plain, unshown PopupWindow.
package com.xuexiang.xui.widget.popupwindow.good;

import android.content.Context;
import android.widget.PopupWindow;

public class GoodView extends PopupWindow implements IGoodView {

    public GoodView(Context context) {
        super(context);
    }
}
