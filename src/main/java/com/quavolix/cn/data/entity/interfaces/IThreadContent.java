package com.quavolix.cn.data.entity.interfaces;

/**
 * One content block of a post: type "0" text, "1" image, "2" video, "3" @user.
 */
public interface IThreadContent {

    String type();

    String text();

    String originSrc();

    String uid();

    float width();

    float height();
}
