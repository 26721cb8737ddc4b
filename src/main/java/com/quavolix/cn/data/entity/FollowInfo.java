/*
 * Paged response: a total plus a list of followed entries. Its nested ListBean implements IAuthor
 * with the same pass-through accessors as AuthorInfo.DataBean, so both types can feed code that
 * takes an IAuthor.
 */
package com.quavolix.cn.data.entity;

import com.quavolix.cn.data.entity.interfaces.IAuthor;

import java.util.List;

public class FollowInfo {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int total;
        public List<ListBean> list;

        /**
         * Unlike AuthorInfo.DataBean it has no status field and types deleteTime as String;
         * addTime and deleteTime are not exposed through IAuthor.
         */
        public static class ListBean implements IAuthor {

            public String id;
            public String name;
            public String city;
            public String synopsis;
            public String photo;
            public String age;
            public String addTime;
            public String deleteTime;

            @Override
            public String name() {
                return name;
            }

            @Override
            public String photo() {
                return photo;
            }

            @Override
            public String synopsis() {
                return synopsis;
            }

            @Override
            public String id() {
                return id;
            }

            @Override
            public String city() {
                return city;
            }

            @Override
            public String age() {
                return age;
            }
        }
    }
}
