package com.quavolix.cn.data.event;

import com.quavolix.cn.data.entity.AlbumInfo;

/**
 * An album's collect or praise state changed.
 */
public class AlbumChangeEvent {

    public AlbumInfo.ListBean info;

    public AlbumChangeEvent(AlbumInfo.ListBean info) {
        this.info = info;
    }
}
