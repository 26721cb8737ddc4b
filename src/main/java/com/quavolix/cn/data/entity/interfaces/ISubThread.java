package com.quavolix.cn.data.entity.interfaces;

import java.util.List;

/**
 * Reply preview under a post: the first replies, the post id they belong to and their total.
 */
public interface ISubThread {

    List<? extends Data> list();

    String pid();

    int sub_post_total();

    /**
     * One reply of the preview.
     */
    interface Data {

        String id();

        String floor();

        IThreadAuthor author();

        List<? extends IThreadContent> contents();
    }
}
