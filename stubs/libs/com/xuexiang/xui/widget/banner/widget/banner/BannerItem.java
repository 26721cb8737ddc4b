// Stand-in for XUI (JitPack only, not on Maven Central): one banner page, an image URL and a title.
package com.xuexiang.xui.widget.banner.widget.banner;

public class BannerItem {

    public String imgUrl;
    public String title;
}
