/*
 * Wraps a response with a list of author entries that implement IAuthor, so code written against
 * that interface can use them alongside FollowInfo's list entries. Each interface method returns
 * the field of the same name unchanged. status, addTime and the untyped deleteTime are reachable
 * only as fields.
 */
package com.quavolix.cn.data.entity;

import com.quavolix.cn.data.entity.interfaces.IAuthor;

import java.util.List;

public class AuthorInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean implements IAuthor {

        public String id;
        public boolean status;
        public String name;
        public String city;
        public String synopsis;
        public String age;
        public String photo;
        public Object deleteTime;
        public String addTime;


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
