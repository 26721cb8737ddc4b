/*
 * Response listing exchange options, each with id, money, gold and rate kept as strings.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class ExchangeListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String money;
        public String gold;
        public String rate;
    }
}
