package com.quavolix.cn.data.entity.interfaces;

import java.util.List;

/**
 * A post (floor) of a thread, or a reply in a floor.
 */
public interface IThread {

    String id();

    String title();

    String time();

    String floor();

    IThreadAuthor author();

    List<? extends IThreadContent> content();

    /** Text of the first text block. */
    String contentSimple();

    ISubThread subPost();
}
