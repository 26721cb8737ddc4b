package com.quavolix.cn.data.entity.thread;

import com.xuexiang.xutil.data.DateUtils;

import java.util.List;

/**
 * Holds a code, a msg and the replies others made to the user.
 */
public class ReplyInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * One reply: id of the post it is in, answer (who replied and what), send (the user's text
     * that was answered) and time in milliseconds.
     */
    public static class DataBean {
        public String id;
        public AnswerBean answer;
        public SendBean send;
        public long time;

        public String getTime() {
            // Formatting failures are logged and shown as "-" instead of being thrown.
            try {
                return DateUtils.getFriendlyTimeSpanByNow(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-";
        }

        public static class AnswerBean {
            public String nickName;
            public String avatar;
            public String text;
        }

        public static class SendBean {
            public String text;
        }
    }
}
