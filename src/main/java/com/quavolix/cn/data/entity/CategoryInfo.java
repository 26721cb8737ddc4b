/*
 * Category response whose data lists entries with names, image, labels, parent id and ordering
 * fields.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class CategoryInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String categoryName;
        public String image;
        public String labels;
        public String pid;
        public int type;
        public String rank;
        public String addTime;
        public Object deleteTime;
        public int postion;
        public int isShow;


        /**
         * Builds an entry with only categoryName and image set; every other field keeps its
         * default, null or 0.
         */
        public static DataBean createInstance(String url, String name) {
            DataBean dataBean = new DataBean();
            dataBean.categoryName = name;
            dataBean.image = url;
            return dataBean;
        }
    }
}
