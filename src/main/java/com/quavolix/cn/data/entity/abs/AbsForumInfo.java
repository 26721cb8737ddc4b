package com.quavolix.cn.data.entity.abs;

import java.util.List;

/**
 * One thread card of the forum lists, as the item view models and layouts read it.
 */
public abstract class AbsForumInfo {

    public abstract String id();

    public abstract String type();

    public abstract String topicName();

    /** 2 means locked for the viewer (pay to read). */
    public abstract int inPrinciple();

    public abstract String payPostHint();

    public abstract String uid();

    public abstract String avatar();

    public abstract String nickname();

    public abstract String levelImg();

    public abstract String level();

    public abstract String time();

    public abstract String content();

    public abstract List<String> picUrls();

    public abstract String videoUrl();

    public abstract String replyTotals();

    public abstract String goldId();

    public abstract String goldText();

    public abstract String title();
}
