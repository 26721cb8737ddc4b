/*
 * Holds a post together with its replies, both typed as SubPostListBean. That type reuses
 * ThreadPostInfo's AuthorBean and ContentBean, so replies render through the same IThread
 * accessors as top-level posts. Here title, subPost and contentSimple return null, so callers
 * going through IThread must accept null from those for this type.
 */
package com.quavolix.cn.data.entity;

import com.quavolix.cn.data.entity.interfaces.ISubThread;
import com.quavolix.cn.data.entity.interfaces.IThread;
import com.quavolix.cn.data.entity.interfaces.IThreadAuthor;
import com.quavolix.cn.data.entity.interfaces.IThreadContent;
import com.quavolix.cn.data.entity.ThreadPostInfo.AuthorBean;
import com.quavolix.cn.data.entity.ThreadPostInfo.ContentBean;
import com.xuexiang.xutil.data.DateUtils;

import java.util.List;

public class SubThreadInfo {

    public SubPostListBean post;
    public List<SubPostListBean> sub_post_list;

    public static class SubPostListBean implements IThread {
        public String id;
        public String floor;
        public long time;
        public AuthorBean author;
        public List<ContentBean> content;

        @Override
        public String title() {
            return null;
        }

        @Override
        public String time() {
            try {
                // Formats time relative to now through DateUtils.getFriendlyTimeSpanByNow; any
                // exception it throws is logged and the method returns "-" instead.
                return DateUtils.getFriendlyTimeSpanByNow(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-";
        }

        @Override
        public ISubThread subPost() {
            return null;
        }

        @Override
        public String toString() {
            // Builds a debug string from every field; author and content are joined by string
            // concatenation, so a null shows as the text null.
            return "SubPostListBean{" +
                    "id='" + id + '\'' +
                    ", floor='" + floor + '\'' +
                    ", time='" + time + '\'' +
                    ", author=" + author +
                    ", content=" + content +
                    '}';
        }

        @Override
        public IThreadAuthor author() {
            return author;
        }

        @Override
        public List<? extends IThreadContent> content() {
            return content;
        }

        @Override
        public String contentSimple() {
            return null;
        }

        @Override
        public String floor() {
            return floor;
        }

        @Override
        public String id() {
            return id;
        }
    }
}
