/*
 * Response of a status code, a message and a list of entries with display text, images, reward
 * amounts, package details, a stage id and number, a start and end time and integer markers such
 * as supportAndroidTen; nothing here converts or checks them.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class CPLInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int detailType;
        public int advertCateId;
        public String adName;
        public String taskTotalReward;
        public String avgReward;
        public String promoteTitle;
        public String promotePic;
        public String appIcon;
        public String portraitPic;
        public String mediaCurrencyName;
        public String endTime;
        public String platform;
        public String packageName;
        public boolean isPlaying;
        public String packageSize;
        public int supportAndroidTen;
        public String stageId;
        public String stageNum;
        public String startTime;
    }
}
