/*
 * Stand-in for ARouter (com.alibaba:arouter-api 1.5.x). Central serves it, but its classes need the
 * old support library, and it finds its routes in the APK's dex files, which do not exist under
 * Robolectric; so this small router reads the @Route classes of the app's package from the class
 * path.
 * Marks a routed page or service.
 */
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The route path of an activity, fragment or provider; read at ARouter.init, so kept at run time. */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String path();
}
