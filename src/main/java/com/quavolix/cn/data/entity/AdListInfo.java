/*
 * Carries a response whose data is a list of ad entries, each with links, text, a start and end
 * time and two local boolean flags. getEndTime reshapes the date-only end time into a full
 * timestamp. create builds an empty wrapper whose list can take entries at once.
 */
package com.quavolix.cn.data.entity;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class AdListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String jumpUrl;
        public String imageUrl;
        public String content;
        public String value;
        public String startTime;
        public String endTime;
        public String state;
        public boolean isReady = false;
        public boolean isShow = false;

        /**
         * Parses endTime as yyyy-MM-dd and re-formats it as yyyy-MM-dd HH:mm:ss, so a date-only
         * value gains a midnight time part. If the conversion throws, the raw text with "
         * 00:00:00" appended is returned, which keeps the same shape but is not checked.
         */
        public String getEndTime() {
            try {
                return TimeUtils.date2String(TimeUtils.string2Date(endTime, TimeUtils.getSafeDateFormat("yyyy-MM-dd")), TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss"));
            } catch (Exception e) {
                e.printStackTrace();
                return endTime + " 00:00:00";
            }
        }

        public String getStartTime() {
            return startTime;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id='" + id + '\'' +
                    ", jumpUrl='" + jumpUrl + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", content='" + content + '\'' +
                    ", value='" + value + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", state='" + state + '\'' +
                    ", isReady=" + isReady +
                    ", isShow=" + isShow +
                    '}';
        }
    }

    /**
     * The data list is a new empty ArrayList rather than null, so callers can add entries
     * directly; code and msg keep their defaults.
     */
    public static AdListInfo create() {
        AdListInfo adListInfo = new AdListInfo();
        adListInfo.data = new ArrayList<>();
        return adListInfo;
    }
}
