/*
 * Response listing menu entries, each with an icon, a name and a jump address.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class MenuInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String icon;
        public String homeName;
        public String jumpAddress;
    }
}
