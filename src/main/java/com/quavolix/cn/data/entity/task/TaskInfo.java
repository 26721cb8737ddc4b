package com.quavolix.cn.data.entity.task;

import java.util.List;

/**
 * Holds a code, a msg and the user's task list.
 */
public class TaskInfo {

    public int code;
    public String msg;
    public List<DataBean> data;

    /**
     * One task. ration is "limit/done"; prompt is 1 claimed, 2 ready to claim, 3 not done.
     */
    public static class DataBean {
        public String id;
        public String title;
        public String lcon;
        public String ration;
        public String gold;
        public int prompt;

        public String getGold() {
            return gold;
        }
    }
}
