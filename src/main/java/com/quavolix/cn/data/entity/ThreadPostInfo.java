/*
 * Holds a list of forum posts and adapts them to the thread interfaces used for display.
 * PostListBean implements IThread and IForumPay over its raw fields and nests replies in
 * SubPostBean; the posts and the reply entries share AuthorBean and ContentBean. ContentBean
 * parses size strings and falls back to screen dimensions, and post times are rendered relative to
 * now.
 */
package com.quavolix.cn.data.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.quavolix.cn.data.entity.interfaces.IForumPay;
import com.quavolix.cn.data.entity.interfaces.ISubThread;
import com.quavolix.cn.data.entity.interfaces.IThread;
import com.quavolix.cn.data.entity.interfaces.IThreadAuthor;
import com.quavolix.cn.data.entity.interfaces.IThreadContent;
import com.quavolix.cn.utils.Utils;
import com.xuexiang.xutil.data.DateUtils;

import java.util.List;

public class ThreadPostInfo {

    public List<PostListBean> data;

    /**
     * One top-level post. Each interface method reads a field directly, except contentSimple,
     * goldText and time, which derive their values on each call.
     */
    public static class PostListBean implements IThread, IForumPay {
        public String id;
        public String title;
        public String floor;
        public int inprinciple;
        public long time;
        public String totalLikes;
        public boolean like;
        public SubPostBean sub_post;
        public AuthorBean author;
        public List<ContentBean> content;
        public String gold;
        public String goldId;
        public String payPostHint;
        public String sybjectName;


        /**
         * Reply block of a post, holding the pid, a reply total and the loaded reply list.
         * sub_post_total is a stored field, not derived from the list size.
         */
        public static class SubPostBean implements ISubThread {
            public String pid;
            public int sub_post_total;
            public List<SubPostListBean> sub_post_list;

            @Override
            public List<? extends Data> list() {
                return sub_post_list;
            }

            @Override
            public String pid() {
                return pid;
            }

            @Override
            public int sub_post_total() {
                return sub_post_total;
            }

            public static class SubPostListBean implements ISubThread.Data {
                public String id;
                public AuthorBean author;
                public List<ContentBean> content;

                @Override
                public String floor() {
                    // Reply entries carry no floor number, so floor() always returns null for
                    // them.
                    return null;
                }

                @Override
                public IThreadAuthor author() {
                    return author;
                }

                @Override
                public List<? extends IThreadContent> contents() {
                    return content;
                }

                @Override
                public String id() {
                    return id;
                }
            }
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
            // Scans the content items in order and returns the text of the first one whose type is
            // "0"; if none matches, the result is an empty string. TextUtils.equals tolerates a
            // null type.
            for (ContentBean bean : Utils.transform(content)) {
                if (TextUtils.equals("0", bean.type)) {
                    return bean.text;
                }
            }
            return "";
        }

        @Override
        public String floor() {
            return floor;
        }

        @Override
        public String goldId() {
            return goldId;
        }

        /** 未设置金币时返回 null */
        @Override
        public String goldText() {
            // TextUtils.isEmpty treats both null and "" as unset; for example, a gold of "5"
            // yields "需支付5·金币".
            return TextUtils.isEmpty(gold) ? null : String.format("需支付%s·金币", gold);
        }

        @Override
        public String id() {
            return id;
        }

        @Override
        public int inPrinciple() {
            return inprinciple;
        }

        @Override
        public String payPostHint() {
            return payPostHint;
        }

        @Override
        public String time() {
            // Any exception from the relative-time formatting is logged and replaced by "-".
            try {
                return DateUtils.getFriendlyTimeSpanByNow(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-";
        }

        @Override
        public String title() {
            return title;
        }

        @Override
        public ISubThread subPost() {
            return sub_post;
        }
    }


    /**
     * One content item of a post or reply, marked by type and carrying text or media size and
     * source.
     */
    public static class ContentBean implements IThreadContent {

        public String uid;
        public String type;
        public String text;
        public String vWidth;
        public String vHeight;
        public String originSrc;

        @Override
        public float height() {
            try {
                // A non-numeric vHeight is logged and falls back to half of ScreenUtils.getScreenHeight().
                return Float.valueOf(vHeight);
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            // Float.valueOf also throws NullPointerException on a null vHeight, so a missing value
            // takes this path too. The division is on ints before widening to float, so a screen
            // height of 1921 gives 960.0.
            return ScreenUtils.getScreenHeight() / 2;
        }

        @Override
        public float width() {
            try {
                // A non-numeric vWidth is logged and falls back to ScreenUtils.getScreenWidth().
                return Float.valueOf(vWidth);
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
            // As with height, a null vWidth also falls back here, giving the full screen width.
            return ScreenUtils.getScreenWidth();
        }

        @Override
        public String originSrc() {
            // The raw originSrc is passed through Utils.decryptUrl on every call; the result is
            // never stored back.
            return Utils.decryptUrl(originSrc, true);
        }

        @Override
        public String text() {
            return text;
        }

        @Override
        public String type() {
            return type;
        }

        @Override
        public String uid() {
            return uid;
        }
    }

    /**
     * Author of a post or reply; the nickname() accessor reads the nickName field.
     */
    public static class AuthorBean implements IThreadAuthor {

        public String uid;
        public String nickName;
        public String avatar;
        public String level;
        public String levelIcons;

        @Override
        public String avatar() {
            return avatar;
        }

        @Override
        public String level() {
            return level;
        }

        @Override
        public String levelIcons() {
            return levelIcons;
        }

        @Override
        public String nickname() {
            return nickName;
        }

        @Override
        public String uid() {
            return uid;
        }
    }
}
