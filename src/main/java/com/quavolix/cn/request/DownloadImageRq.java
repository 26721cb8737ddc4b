/*
 * Request to download one wallpaper picture, with the constructor storing its id in mid.
 */
package com.quavolix.cn.request;

import com.quavolix.cn.data.http.BasicsRequest;

//下载单个壁纸图片
public class DownloadImageRq extends BasicsRequest  {

    public DownloadImageRq(String mid) {
        this.mid = mid;
    }

    public String mid;

    @Override
    public String getRequestUrl() {
        return "userLevel/downloadPicture";
    }
}
