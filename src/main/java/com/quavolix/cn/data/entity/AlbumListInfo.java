/*
 * Represents a response whose data is a list of album entries. Each image field is stored as
 * received, and its getter returns the result of Utils.decryptUrl on it, so display code should
 * read through the getters and not the fields. AlbumBean is a separate entry shape with a name, a
 * URL and a flag.
 */
package com.quavolix.cn.data.entity;

import com.quavolix.cn.utils.Utils;

import java.util.List;

public class AlbumListInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class AlbumBean {
        public String id;
        public String albumName;
        public String url;
        public boolean whether;
    }

    public static class DataBean {

        public boolean whether;
        public String id;
        public String categoryName;
        public String image;
        public String imageThumbnail_1;
        public String imageThumbnail_2;
        public String imageThumbnail_3;
        public String intro;
        public String imageNumber;

        /**
         * Direct access to the image field yields the stored value without this conversion.
         */
        public String getImage() {
            return Utils.decryptUrl(image);
        }

        public String getImageThumbnail_1() {
            return Utils.decryptUrl(imageThumbnail_1);
        }

        public String getImageThumbnail_2() {
            return Utils.decryptUrl(imageThumbnail_2);
        }

        public String getImageThumbnail_3() {
            return Utils.decryptUrl(imageThumbnail_3);
        }
    }
}
