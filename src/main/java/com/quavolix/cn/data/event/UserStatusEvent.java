package com.quavolix.cn.data.event;

/**
 * The user logged in or out.
 */
public class UserStatusEvent {
}
