/*
 * Hands the device-stored user to the repository by delegating to ZLUser. One lazily made instance
 * is shared, and it keeps no state of its own.
 */
package com.quavolix.cn.data.source.local;

import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.data.entity.ZLUser;
import com.quavolix.cn.data.source.LocalDataSource;

/**
 * The user kept by ZLUser in the "ZLUser" preferences.
 */
public class LocalDataSourceImpl implements LocalDataSource {

    private static volatile LocalDataSourceImpl INSTANCE;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public Object getUser() {
        return ZLUser.getUser();
    }

    /**
     * Only a User is saved; anything else is ignored.
     */
    @Override
    public void saveUser(Object user) {
        // A null or a non-User object fails this check, so nothing is written and the call returns
        // without error.
        if (user instanceof User) {
            ZLUser.getCurrentUser().saveUserInfo((User) user);
        }
    }
}
