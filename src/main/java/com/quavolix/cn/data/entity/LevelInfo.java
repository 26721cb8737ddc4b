/*
 * Response carrying a user's level state and a list of level tasks. The level state keeps
 * experience as display strings plus two int values, currentExperienceValue and nextExperience.
 * Each task has a type, a title, times per day, an experience gain and an accomplish flag.
 */
package com.quavolix.cn.data.entity;

import java.util.List;

public class LevelInfo {
    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {
        public UserLevelInfoBean userLevelInfo;
        public List<LevelTaskListBean> levelTaskList;

        public static class UserLevelInfoBean {

            public String currentExperience;
            public String dayExperience;
            public String level;
            public String nextLevel;
            public String levelIcons;
            public int currentExperienceValue;
            public int nextExperience;
            public String difference;
        }

        public static class LevelTaskListBean {

            public int taskType;
            public int id;
            public String taskTitle;
            public String timesPerDay;
            public String singleGainExperience;
            public String createTime;
            public boolean accomplish;
        }
    }
}
