/*
 * Listener that receives the exception when a photo fails to load.
 */
package com.quavolix.cn.interfaces;

public interface OnPhotoErrorListener {
    /** 图片加载失败 */
    void onError(Exception e);
}
