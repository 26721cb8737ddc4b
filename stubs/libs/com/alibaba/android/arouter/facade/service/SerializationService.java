/*
 * Stand-in for ARouter (com.alibaba:arouter-api 1.5.x). Central serves it, but its classes need the
 * old support library, and it finds its routes in the APK's dex files, which do not exist under
 * Robolectric; so this small router reads the @Route classes of the app's package from the class
 * path.
 * The JSON service.
 */
package com.alibaba.android.arouter.facade.service;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.lang.reflect.Type;

/** Object / JSON conversion, provided by the app (app.JsonServiceImpl at /service/json). */
public interface SerializationService extends IProvider {
    <T> T json2Object(String input, Class<T> clazz);

    String object2Json(Object instance);

    <T> T parseObject(String input, Type clazz);
}
