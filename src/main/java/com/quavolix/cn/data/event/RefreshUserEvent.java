package com.quavolix.cn.data.event;

/**
 * The user's data changed; screens showing it load it again.
 */
public class RefreshUserEvent {
}
