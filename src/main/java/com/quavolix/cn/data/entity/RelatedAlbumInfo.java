/*
 * Holds a coded response listing album entries, each adapting its raw fields to the
 * AbsRelatedAlbums accessors: the title comes from categoryName, the url from image, and the two
 * avatars from the first two belleList photos.
 */
package com.quavolix.cn.data.entity;

import com.quavolix.cn.data.entity.abs.AbsRelatedAlbums;
import com.quavolix.cn.utils.Utils;

import java.util.List;

public class RelatedAlbumInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean extends AbsRelatedAlbums {
        public String id;
        public String image;
        public String addTime;
        public String deleteTime;
        public String pid;
        public String labels;
        public String categoryName;
        public String rank;
        public String postion;
        public int type;
        public int isShow;
        public List<BelleListBean> belleList;

        /** 收藏状态 */
        public boolean collectStatus;
        /** 点赞状态 */
        public boolean praiseStatus;

        @Override
        public String title() {
            return categoryName;
        }

        @Override
        public String id() {
            return id;
        }

        @Override
        public String url() {
            return image;
        }

        @Override
        public String avatar() {
            // Returns the first belleList photo, or an empty string when Utils.transform reports
            // the list empty.
            return Utils.transform(belleList).isEmpty() ? "" : belleList.get(0).photo;
        }

        @Override
        public String avatar2() {
            try {
                // A list with exactly one entry passes the empty check but makes get(1) throw; the
                // catch logs that and the method falls back to an empty string.
                return Utils.transform(belleList).isEmpty() ? "" : belleList.get(1).photo;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        public static class BelleListBean {
            public String aid;
            public String photo;
            public String name;
        }
    }
}
