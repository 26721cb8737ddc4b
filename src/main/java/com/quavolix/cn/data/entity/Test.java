/*
 * Holds a classified cover entry: cover fields, an intro, image and tag lists, and model profile
 * records made of plain string fields.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class Test {

    public String cover_link;
    public String classify_name;
    public String intro;
    public String cover_name;
    public List<ModelInfosBean> model_infos;
    public List<String> image_list;
    public List<String> tag;

    public static class ModelInfosBean {
        /**
         * weight is the only field declared Object, so its runtime type depends on whatever fills
         * it, and callers must check it before casting.
         */
        public Object weight;
        public String birthday;
        public String name;
        public String constellation;
        public String height;
        public String background;
        public String imglink;
        public String profession;
        public String id;
        public String score;
        public String three_dim;
        public String score_people;
        public String age;
        public String details;
    }
}
