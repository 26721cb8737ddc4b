/*
 * Response listing ranking entries with user details, counts and balances. Unlike DisciplesInfo
 * most fields are strings: only balance and downloadNumber are int, and mobile is untyped.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class IncomeRankInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String openid;
        public String onlineTime;
        public String nickname;
        public Object mobile;
        public String drives;
        public int balance;
        public String addTime;
        public String deleteTime;
        public String photo;
        public String sex;
        public String viewNumber;
        public int downloadNumber;
        public String inviteNumber;
        public String number;
        public String balanceText;
    }
}
