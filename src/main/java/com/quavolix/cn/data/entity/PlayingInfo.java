/*
 * Response listing entries with ad name, icon, days left, task money, stage id and number, a reach
 * target with its name, current value, received and total rewards, and description text.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class PlayingInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String adCategory;
        public String adName;
        public String appIcon;
        public int leftDays;
        public String taskMoney;
        public String reachValue;
        public String reachValueName;
        public String stageId;
        public String stageNum;
        public int currentValue;
        public String userReceivedReward;
        public String currencyName;
        public String taskTotalReward;
        public int detailType;
        public String taskDescription;
    }
}
