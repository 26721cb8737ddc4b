/*
 * Holds a coded response listing videos, each with an id, a url, a thumbnail and the good and
 * favorites flags.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class VideoInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String url;
        public String thumbnail;
        public boolean good;
        public boolean favorites;
    }
}
