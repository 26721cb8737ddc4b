/*
 * Link request that holds a URL-encoded url, an expiry date one week after now, and a key string.
 */
package com.quavolix.cn.request;

import com.blankj.utilcode.util.TimeUtils;
import com.quavolix.cn.data.http.BasicsRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class LinkRq extends BasicsRequest {

    @Override
    public String getRequestUrl() {
        return null;
    }

    public String expireDate;

    public LinkRq(String url) {
        try {
            Calendar calendar = new GregorianCalendar();
            calendar.setTime(TimeUtils.getNowDate());
            // Adding 7 to DAY_OF_WEEK moves the date a full week, so the 28th of a 30-day month
            // becomes the 5th of the next month.
            calendar.add(Calendar.DAY_OF_WEEK, 7);
            // The date is formatted as yyyy-MM-dd before encoding, so expireDate is still set if
            // encoding fails.
            expireDate = TimeUtils.date2String(calendar.getTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
            // UTF-8 form encoding turns spaces into + and slashes into %2F, and url stays null if
            // this throws.
            this.url = URLEncoder.encode(url,"UTF-8");
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String url;

    public String key = "YOUR_LINK_API_KEY";
}
