/*
 * Forum response whose list entries extend AbsForumInfo and adapt raw post fields to its accessor
 * methods. Most accessors pass a field through. type, time, replyTotals and goldText derive
 * display values. type relies on picUrls, so both read the same image list.
 */
package com.quavolix.cn.data.entity;

import android.text.TextUtils;

import com.quavolix.cn.data.entity.abs.AbsForumInfo;
import com.quavolix.cn.utils.Utils;
import com.xuexiang.xutil.data.DateUtils;

import java.util.List;

public class ForumPageInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    public static class DataBean extends AbsForumInfo {

        public String id;
        public String sybjectName;
        public String photo;
        public String uid;
        public List<String> imageUrl;
        public String videoUrl;
        public String content;
        public String level;
        public String levelIcons;
        public String nickname;
        public int inprinciple;
        public String payPostHint;
        public String goldId;
        public String gold;
        public int totalComments;
        public long createTime;


        @Override
        public String id() {
            return id;
        }

        @Override
        public String type() {
            // Chooses by priority. A non-empty videoUrl gives "video" even when images exist;
            // otherwise a non-empty picUrls() gives "pic"; otherwise "content". For example, an
            // empty videoUrl with two image URLs gives "pic".
            return !TextUtils.isEmpty(videoUrl) ? "video" : !picUrls().isEmpty() ? "pic" : "content";
        }

        @Override
        public String topicName() {
            return sybjectName;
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
        public String uid() {
            return uid;
        }

        @Override
        public String avatar() {
            return photo;
        }

        @Override
        public String nickname() {
            return nickname;
        }

        @Override
        public String levelImg() {
            return levelIcons;
        }

        @Override
        public String level() {
            return level;
        }

        @Override
        public String time() {
            // Passes createTime to DateUtils.getFriendlyTimeSpanByNow for relative display text;
            // if that throws, "-" is shown.
            try {
                return DateUtils.getFriendlyTimeSpanByNow(createTime);
            } catch (Exception e) {
                e.printStackTrace();
                return "-";
            }
        }

        @Override
        public String content() {
            return content;
        }

        @Override
        public List<String> picUrls() {
            // Returns the list from Utils.transform(imageUrl); type() checks this same result for
            // emptiness.
            return Utils.transform(imageUrl);
        }

        @Override
        public String videoUrl() {
            return videoUrl;
        }

        @Override
        public String replyTotals() {
            // totalComments defaults to 0, so a missing count shows as "0".
            return Integer.toString(totalComments);
        }

        @Override
        public String goldId() {
            return goldId;
        }

        @Override
        public String goldText() {
            // Returns null for a null or empty gold, else the amount placed inside the payment
            // prompt; for example, gold "20" gives "需支付20·金币".
            return TextUtils.isEmpty(gold) ? null : String.format("需支付%s·金币", gold);
        }

        @Override
        public String title() {
            // Always null, since these entries carry no title field.
            return null;
        }
    }
}
