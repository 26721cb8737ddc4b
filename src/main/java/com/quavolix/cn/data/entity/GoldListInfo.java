/*
 * Response listing gold records, each with a creation time, an amount and a description string.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class GoldListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String createTime;
        public String gold;
        public String goldDesc;

    }
}
