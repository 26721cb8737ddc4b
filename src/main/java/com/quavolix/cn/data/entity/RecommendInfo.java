/*
 * Response listing recommended entries made of only an id and a URL.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class RecommendInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String url;
    }
}
