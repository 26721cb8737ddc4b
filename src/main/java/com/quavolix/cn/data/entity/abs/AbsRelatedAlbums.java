package com.quavolix.cn.data.entity.abs;

/**
 * One row of the related-albums list: an album card (title, id, cover url, up to two model
 * avatars), or a heading row when isTitle is set.
 */
public abstract class AbsRelatedAlbums {

    public boolean isTitle;

    public boolean isTitle() {
        return isTitle;
    }

    public abstract String title();

    public abstract String id();

    public abstract String url();

    public abstract String avatar();

    public abstract String avatar2();
}
