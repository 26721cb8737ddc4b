package com.quavolix.cn.data.entity.interfaces;

/**
 * Pay-to-read settings of a post.
 */
public interface IForumPay {

    /** 2 means locked for the viewer. */
    int inPrinciple();

    String goldId();

    /** Price text, null when the post has no price. */
    String goldText();

    String payPostHint();
}
