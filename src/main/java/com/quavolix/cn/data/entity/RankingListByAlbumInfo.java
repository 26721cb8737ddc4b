/*
 * Response listing ranked album entries, each with an image, a count, status flags and a list of
 * belle entries.
 */
package com.quavolix.cn.data.entity;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class RankingListByAlbumInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean {

        public int id;
        public String image;
        public String num;
        public boolean collectStatus;
        public boolean praiseStatus;
        public String categoryName;
        public List<BelleListBean> belleList;

        /**
         * Joins the belle names in list order with commas; for example, names A and B give "A,B".
         * belleList must be non-null, because the loop throws on null.
         */
        public String getBelles() {
            List<String> belles = new ArrayList<>();
            for (BelleListBean belleListBean : belleList) {
                belles.add(belleListBean.name);
            }
            return TextUtils.join(",", belles);
        }

        public static class BelleListBean {

            public String aid;
            public String photo;
            public String name;
        }
    }
}
