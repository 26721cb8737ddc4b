package com.quavolix.cn.data.event;

import com.quavolix.cn.data.entity.ImageViewInfo;

/**
 * A picture was liked or collected in a previewer.
 */
public class PictureChangeEvent {

    public ImageViewInfo info;

    public PictureChangeEvent(ImageViewInfo info) {
        this.info = info;
    }
}
