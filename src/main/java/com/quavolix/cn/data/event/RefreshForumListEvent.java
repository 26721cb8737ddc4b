package com.quavolix.cn.data.event;

/**
 * The forum lists should load again.
 */
public class RefreshForumListEvent {
}
