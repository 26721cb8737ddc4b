package com.quavolix.cn.data.event;

/**
 * Shows (isShow) or clears the unread-replies dot.
 */
public class RefreshUnreadEvent {

    public boolean isShow;

    public RefreshUnreadEvent() {
    }

    public RefreshUnreadEvent(boolean isShow) {
        this.isShow = isShow;
    }
}
