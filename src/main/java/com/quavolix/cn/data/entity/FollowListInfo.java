/*
 * Response listing user entries with id, nickname, photo, signature, level and level icon strings.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class FollowListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public String id;
        public String nickname;
        public String photo;
        public String signature;
        public String level;
        public String levelIcons;
    }
}
