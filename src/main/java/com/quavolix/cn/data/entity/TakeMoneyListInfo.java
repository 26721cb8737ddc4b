/*
 * Holds a coded response listing money records, each with an id, an amount, a creation time and an
 * integer state.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class TakeMoneyListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String money;
        public String createTime;
        public int state;
    }
}
