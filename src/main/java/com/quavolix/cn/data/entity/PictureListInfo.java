/*
 * Response listing picture entries with URL, size, category and collection ids, labels, favorite
 * and like flags, browse count, direction and ordering integers, a jump address, and untyped
 * deleteTime and uid fields.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class PictureListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String url;
        public String size;
        public int distill;
        public int cateid;
        public String collid;
        public String marker;
        public String labels;
        public boolean favorites;
        public boolean good;
        public int browseNum;
        public String addTime;
        public Object deleteTime;
        public int direction;
        public String icon;
        public String resolutionPower;
        public int position;
        public int isShow;
        public int sourcePosition;
        public String jumpAddress;
        public Object uid;
    }
}
