/*
 * Stand-in for ARouter (com.alibaba:arouter-api 1.5.x). Central serves it, but its classes need the
 * old support library, and it finds its routes in the APK's dex files, which do not exist under
 * Robolectric; so this small router reads the @Route classes of the app's package from the class
 * path.
 * The injector of @Autowired fields.
 */
package com.alibaba.android.arouter.facade.template;

/** Implemented by each generated Class$$ARouter$$Autowired; ARouter.inject runs it. */
public interface ISyringe {
    void inject(Object target);
}
