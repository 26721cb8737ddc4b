package com.quavolix.cn.data.entity.interfaces;

import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

/**
 * A picture of the previewers, with its id and the user's like and collect state.
 */
public interface IZLPreviewInfo extends IPreviewInfo {

    String id();

    boolean isLike();

    boolean isFollow();
}
