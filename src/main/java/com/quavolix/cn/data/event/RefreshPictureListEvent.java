package com.quavolix.cn.data.event;

/**
 * The picture list should load again.
 */
public class RefreshPictureListEvent {
}
