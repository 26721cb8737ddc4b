/*
 * Response listing user entries with ids, online and add times, a balance and view, download and
 * invite counts; nickname, mobile, photo, sex and deleteTime are untyped Object fields.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class DisciplesInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String openid;
        public String onlineTime;
        public Object nickname;
        public Object mobile;
        public String drives;
        public int balance;
        public String addTime;
        public Object deleteTime;
        public Object photo;
        public Object sex;
        public int viewNumber;
        public int downloadNumber;
        public int inviteNumber;
        public int promoterId;
    }
}
