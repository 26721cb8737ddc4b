package com.quavolix.cn.data.source;

/**
 * Local source: the logged-in user as stored on the device.
 */
public interface LocalDataSource {

    Object getUser();

    void saveUser(Object user);
}
