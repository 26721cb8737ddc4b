/*
 * Stand-in for ARouter (com.alibaba:arouter-api 1.5.x). Central serves it, but its classes need the
 * old support library, and it finds its routes in the APK's dex files, which do not exist under
 * Robolectric; so this small router reads the @Route classes of the app's package from the class
 * path.
 */
package com.alibaba.android.arouter.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/** The route table (path to @Route class) and the services made from it. */
public class LogisticsCenter {
    private static final String TAG = "ARouter";
    private static final Map<String, Class<?>> routes = new HashMap<>();
    private static final Map<Class<?>, IProvider> providers = new HashMap<>();
    private static Context context;

    /**
     * Reads the @Route classes of the app's package from the class-path directories and jars that
     * hold that package (on a device, whose classes are in dex files, it finds none).
     */
    public static synchronized void init(Context appContext) {
        context = appContext;
        String pkg = appContext.getPackageName();
        String dir = pkg.replace('.', '/');
        ClassLoader loader = LogisticsCenter.class.getClassLoader();
        List<String> names = new ArrayList<>();
        try {
            Enumeration<URL> urls = loader.getResources(dir);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("file".equals(url.getProtocol())) {
                    collect(new File(url.toURI()), pkg, names);
                } else if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String name = e.nextElement().getName();
                        if (name.startsWith(dir + "/") && name.endsWith(".class")) {
                            names.add(name.substring(0, name.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "route scan failed", e);
        }
        for (String name : names) {
            if (name.indexOf('$') >= 0) {
                continue;
            }
            try {
                Class<?> c = Class.forName(name, false, loader);
                Route route = c.getAnnotation(Route.class);
                if (route != null) {
                    routes.put(route.path(), c);
                }
            } catch (Throwable e) {
                Log.w(TAG, "skipped " + name + ": " + e);
            }
        }
    }

    private static void collect(File dir, String pkg, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            String name = f.getName();
            if (f.isDirectory()) {
                collect(f, pkg + "." + name, names);
            } else if (name.endsWith(".class")) {
                names.add(pkg + "." + name.substring(0, name.length() - 6));
            }
        }
    }

    /**
     * Sets the destination of the postcard's path, adds the URI's query values to the
     * extras (typed as the destination's @Autowired field of that key), and for a service makes
     * it (once, with init) and sets the green channel. Throws NoRouteFoundException for an unknown
     * path.
     */
    public static synchronized void completion(Postcard postcard) {
        Class<?> destination = routes.get(postcard.path);
        if (destination == null) {
            throw new NoRouteFoundException("There is no route match the path [" + postcard.path + "]");
        }
        postcard.destination = destination;
        if (postcard.uri != null) {
            for (String key : postcard.uri.getQueryParameterNames()) {
                put(postcard.getExtras(), key, postcard.uri.getQueryParameter(key), autowiredType(destination, key));
            }
        }
        if (IProvider.class.isAssignableFrom(destination)) {
            IProvider provider = providers.get(destination);
            if (provider == null) {
                try {
                    provider = (IProvider) destination.getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot make provider " + destination.getName(), e);
                }
                provider.init(context);
                providers.put(destination, provider);
            }
            postcard.provider = provider;
            postcard.greenChannel();
        }
    }

    /** The path of the first route whose class implements the service, or null. */
    public static synchronized String providerPath(Class<?> service) {
        for (Map.Entry<String, Class<?>> route : routes.entrySet()) {
            if (service.isAssignableFrom(route.getValue())) {
                return route.getKey();
            }
        }
        return null;
    }

    private static Class<?> autowiredType(Class<?> destination, String key) {
        for (Class<?> c = destination; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                Autowired autowired = field.getAnnotation(Autowired.class);
                if (autowired != null && key.equals(autowired.name().isEmpty() ? field.getName() : autowired.name())) {
                    return field.getType();
                }
            }
        }
        return String.class;
    }

    private static void put(Bundle extras, String key, String value, Class<?> type) {
        try {
            if (type == int.class || type == Integer.class) {
                extras.putInt(key, Integer.parseInt(value));
            } else if (type == long.class || type == Long.class) {
                extras.putLong(key, Long.parseLong(value));
            } else if (type == boolean.class || type == Boolean.class) {
                extras.putBoolean(key, Boolean.parseBoolean(value));
            } else if (type == float.class || type == Float.class) {
                extras.putFloat(key, Float.parseFloat(value));
            } else if (type == double.class || type == Double.class) {
                extras.putDouble(key, Double.parseDouble(value));
            } else {
                extras.putString(key, value);
            }
        } catch (NumberFormatException e) {
            Log.w(TAG, "bad value for " + key + ": " + value);
        }
    }
}
