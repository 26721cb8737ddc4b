// Stand-in for XUI (JitPack only, not on Maven Central): the type of the "+1" popup.
package com.xuexiang.xui.widget.popupwindow.good;

public interface IGoodView {
}
