package com.quavolix.cn.data.http;

import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.data.entity.ZLUser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base of every API request: a subclass declares its parameters as public fields and its path,
 * relative to the server base URL, in getRequestUrl().
 */
public abstract class BasicsRequest {

    /**
     * Toast switches for the answer: [0] shows the server msg on success, [1] on failure.
     */
    public boolean[] showMsg = new boolean[]{false, true};

    public abstract String getRequestUrl();

    public boolean[] isShowMsg() {
        return showMsg;
    }

    public void setShowMsg(boolean... showMsg) {
        this.showMsg = showMsg;
    }

    /**
     * Every public String, number or boolean field (inherited ones too) as a string, null fields
     * left out, plus "token" and "uid" of the logged-in user. A field of the request named like
     * one of those keeps its own value.
     */
    public Map<String, String> getMapParams() {
        Map<String, String> params = new LinkedHashMap<>();
        for (Field field : getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || params.containsKey(field.getName())) {
                continue;
            }
            Class<?> type = field.getType();
            if (!type.isPrimitive() && !CharSequence.class.isAssignableFrom(type)
                    && !Number.class.isAssignableFrom(type) && type != Boolean.class) {
                continue;
            }
            try {
                field.setAccessible(true);
                Object value = field.get(this);
                if (value != null) {
                    params.put(field.getName(), String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        User user = ZLUser.getUser();
        if (user != null) {
            if (user.token != null && !params.containsKey("token")) {
                params.put("token", user.token);
            }
            if (user.id != null && !params.containsKey("uid")) {
                params.put("uid", user.id);
            }
        }
        return params;
    }
}
