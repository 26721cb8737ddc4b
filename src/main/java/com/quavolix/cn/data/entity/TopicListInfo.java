/*
 * Holds a coded response listing categories by integer id and name, each grouping topic records
 * with id, sybjectName, lcon and content strings.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class TopicListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String categoryName;
        public List<TopicBean> topic;

        public static class TopicBean {
            public String id;
            public String sybjectName;
            public String lcon;
            public String content;
        }
    }
}
