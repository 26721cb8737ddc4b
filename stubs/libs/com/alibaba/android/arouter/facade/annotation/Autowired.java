/*
 * Stand-in for ARouter (com.alibaba:arouter-api 1.5.x). Central serves it, but its classes need the
 * old support library, and it finds its routes in the APK's dex files, which do not exist under
 * Robolectric; so this small router reads the @Route classes of the app's package from the class
 * path.
 * Marks a field filled from the route's extras.
 */
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A field that the class's $$ARouter$$Autowired injector fills from the extras (key: name, else
 * the field name). Kept at run time so that URI query values get the field's type.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Autowired {
    String name() default "";
}
