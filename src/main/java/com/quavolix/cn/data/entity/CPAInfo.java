/*
 * Response of a status code, a message and a list of task entries, each with names, icon, currency
 * and reward text, a task id and several integer counters and flags.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class CPAInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String adName;
        public String appIcon;
        public String subtitle;
        public String taskId;
        public int appId;
        public String currencyName;
        public String userCurrency;
        public String totalReward;
        public String taskDescription;
        public int dailyPackageNum;
        public int isPlaying;
        public int detailType;
        public int remainDay;
    }
}
