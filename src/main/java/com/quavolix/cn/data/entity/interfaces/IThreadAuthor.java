package com.quavolix.cn.data.entity.interfaces;

/**
 * Author of a post or reply.
 */
public interface IThreadAuthor {

    String uid();

    String nickname();

    String avatar();

    String level();

    String levelIcons();
}
