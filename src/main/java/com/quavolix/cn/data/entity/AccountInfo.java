/*
 * Carries a response with a status code, a message and a list of account entries, each with ids,
 * two integer kinds, account, name and add time.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class AccountInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String uid;
        public int extractType;
        public int choice;
        public String account;
        public String name;
        public String addTime;
    }
}
