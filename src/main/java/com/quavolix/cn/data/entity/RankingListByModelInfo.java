/*
 * Response listing ranked entries with name, city, synopsis, photo, age, status, add and delete
 * times, and a number string.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class RankingListByModelInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String name;
        public String city;
        public String synopsis;
        public String photo;
        public String age;
        public boolean status;
        public String addTime;
        public String deleteTime;
        public String number;
    }
}
