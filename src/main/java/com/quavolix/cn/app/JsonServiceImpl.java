/*
 * Serves ARouter's serialization needs, registered at /service/json, by delegating every
 * conversion to one Gson instance.
 */
package com.quavolix.cn.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {
    /**
     * Stays null until init runs, so the three conversion methods throw NullPointerException if
     * they are called first.
     */
    public Gson gson;

    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public String object2Json(Object object) {
        return gson.toJson(object);
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return gson.fromJson(input, clazz);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Unlike json2Object, this accepts a full Type, so generic targets such as a parameterized
        // List keep their element type.
        return gson.fromJson(input, clazz);
    }
}
