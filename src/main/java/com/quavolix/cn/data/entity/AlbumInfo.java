/*
 * Models a paged album response: a total plus a list of album entries, each with counters, status
 * flags, belle entries and thumbnail URLs. createInstance builds a local entry from an image URL
 * and a title. The avatar methods read photos from the first two belle entries and fall back to an
 * empty string.
 */
package com.quavolix.cn.data.entity;

import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.Utils;

import java.util.List;

public class AlbumInfo {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public int total;
        public List<ListBean> list;
    }

    public static class ListBean {

        public String id;
        public String title;
        public String image;
        public String collect;
        public String praise;
        public int type;
        public String categoryName;
        public boolean collectStatus;
        public boolean praiseStatus;
        public String amount;
        public List<BelleListBean> belleList;
        public String countText;
        public String imageThumbnail_1;
        public String imageThumbnail_2;
        public String imageThumbnail_3;

        public static ListBean createInstance(String url, String title) {
            ListBean listBean = new ListBean();
            listBean.image = url;
            listBean.title = title;
            // countText embeds a random count from Utils.createRandom(5, 200) in the format, so
            // each call can show a different number.
            listBean.countText = String.format("共%d张", Utils.createRandom(5, 200));

            // The three thumbnails are fixed URLs sharing one query suffix, joined by
            // MyStringUtils.concat; they do not depend on the url argument.
            listBean.imageThumbnail_1 = MyStringUtils.concat("https://images.example/Fg6H-B8SO0Y9LCBYSV49ttOYh2qj", "?imageView2/0/q/30");
            listBean.imageThumbnail_2 = MyStringUtils.concat("https://images.example/Fg8APaGrBCtVFu92gOl88q5TylEq", "?imageView2/0/q/30");
            listBean.imageThumbnail_3 = MyStringUtils.concat("https://images.example/Fg9sn4lIY8-mc2lzLRMUW_zj6vOg", "?imageView2/0/q/30");
            return listBean;
        }

        public static class BelleListBean {

            public String aid;
            public String name;
            public String photo;
        }

        public String avatar1() {
            // Returns "" when Utils.transform(belleList) is empty, else the first entry's photo.
            return Utils.transform(belleList).isEmpty() ? "" : belleList.get(0).photo;
        }

        public String avatar2() {
            // Reads the second entry; with exactly one entry get(1) throws
            // IndexOutOfBoundsException, which is caught so "" is returned.
            try {
                return Utils.transform(belleList).isEmpty() ? "" : belleList.get(1).photo;
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
    }
}
