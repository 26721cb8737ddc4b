/*
 * Wraps ARouter navigation so callers pass a path and a Bundle. The navigation overloads all
 * funnel into the five-argument form, which builds a Postcard and sends it. Fragment routes are
 * handled two ways. navigationWhitFragment returns the Fragment that ARouter creates.
 * navigationWithUri and startContainerActivity instead resolve the route's destination class and
 * open ContainerActivity with that class name and the Bundle. Builder collects extras into a
 * Bundle and turns arbitrary objects into JSON through ARouter's SerializationService.
 */
package com.quavolix.cn.utils.router;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.logger.Logger;

import me.goldze.mvvmhabit.base.ContainerActivity;

public class ARouterUtils {

    /**
     * Opens url with no context or callback and without the green channel.
     */
    public static void navigation(String url, Bundle bundle) {
        navigation(url, bundle, true);
    }

    public static void navigation(String url, Bundle bundle, boolean isNewActivity) {
        navigation(null, url, bundle, isNewActivity, null);
    }

    public static Fragment navigationWhitFragment(String url) {
        return navigationWhitFragment(url, (Bundle) null);
    }

    public static void navigation(Context context, String url, Bundle bundle, NavigationCallback callback) {
        navigation(context, url, bundle, true, callback);
    }

    public static void navigationWithUri(String uriString) {
        if (TextUtils.isEmpty(uriString))
            return;
        Bundle bundle = new Bundle();
        Uri uri = Uri.parse(uriString);
        if (TextUtils.isEmpty(uri.getLastPathSegment()))
            return;
        if (uri.getQueryParameterNames() != null && !uri.getQueryParameterNames().isEmpty()) {
            for (String param : uri.getQueryParameterNames()) {
                bundle.putString(param, uri.getQueryParameter(param));
            }
        }
        if (bundle.containsKey("path")) {
            String path = bundle.getString("path");
            //如果包含path字段
            if (path.toLowerCase().contains("fragment")) {
                Postcard postcard = ARouter.getInstance().build(path);
                // completion fills in the Postcard's destination class from ARouter's route table;
                // ContainerActivity is handed that class's name, not an instance.
                LogisticsCenter.completion(postcard);
                Logger.d("CanonicalName:" + postcard.getDestination().getCanonicalName());
                Intent intent = ActivityUtils.getActivityIntent(ContainerActivity.class);
                intent.putExtra("bundle", bundle);
                intent.putExtra("fragment", postcard.getDestination().getCanonicalName());
                ActivityUtils.startActivity(intent);
            } else if (path.toLowerCase().contains("activity")){
                ARouter.getInstance().build(path).with(bundle).navigation();
            }
        }

    }

    /**
     * Same container launch as the fragment branch of navigationWithUri, but for a caller-supplied
     * path and Bundle. Any exception, such as an unknown route, is printed and swallowed, so
     * nothing opens.
     */
    public static void startContainerActivity(String fragmentPath, Bundle bundle) {
        try {
            Postcard postcard = ARouter.getInstance().build(fragmentPath);
            LogisticsCenter.completion(postcard);
            Intent intent = ActivityUtils.getActivityIntent(ContainerActivity.class);
            intent.putExtra("bundle", bundle);
            intent.putExtra("fragment", postcard.getDestination().getCanonicalName());
            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 路由跳转统一管理
     *
     * @param context       上下文
     * @param url           跳转连接
     * @param bundle        跳转数据
     * @param isNewActivity 在新的activity打开
     */
    public static void navigation(Context context, String url, Bundle bundle, boolean isNewActivity, NavigationCallback callback) {
        Postcard postcard = ARouter.getInstance().build(url).with(bundle);
        // greenChannel makes ARouter skip its interceptors for this postcard.
        if (!isNewActivity) {
            postcard.greenChannel();
        }
        // Only with a context does the callback receive the navigation result; without one the
        // callback argument is not used.
        if (context != null) {
            postcard.navigation(context, callback);
        } else {
            postcard.navigation();
        }
    }

    /**
     * For a Fragment route ARouter creates the instance itself and gives it the postcard's extras
     * as arguments.
     */
    public static Fragment navigationWhitFragment(String path, Bundle bundle) {
        Postcard postcard = ARouter.getInstance().build(path).with(bundle);
        // Throws ClassCastException if navigation() returns anything other than a Fragment or null.
        return (Fragment) postcard.navigation();
    }

    /**
     * A non-null containerInfo is stored as JSON under "thdInfo"; a null one leaves the Fragment
     * with no Bundle.
     */
    public static Fragment navigationWhitFragment(String path, AContainerInfo containerInfo) {
        ARouterUtils.Builder builder = null;
        if (containerInfo != null)
            builder = new ARouterUtils.Builder().put("thdInfo", containerInfo);
        return navigationWhitFragment(path, builder == null ? null : builder.build());
    }

    /**
     * Fluent builder of navigation extras; build returns the builder's own Bundle, so later put
     * calls still change it.
     */
    public static class Builder {
        public Bundle mBundle = new Bundle();
        public SerializationService mSerializationService;

        /**
         * Looks up the SerializationService once; only put(String, Object) uses it.
         */
        public Builder() {
            //序列化服务
            this.mSerializationService = ARouter.getInstance().navigation(SerializationService.class);
        }

        public Bundle build() {
            return mBundle;
        }

        public Builder put(String key, String value) {
            mBundle.putString(key, value);
            return this;
        }

        public Builder put(String key, int value) {
            mBundle.putInt(key, value);
            return this;
        }

        public Builder put(String key, long value) {
            mBundle.putLong(key, value);
            return this;
        }

        public Builder put(String key, boolean value) {
            mBundle.putBoolean(key, value);
            return this;
        }

        /**
         * Chosen for any argument not typed String, int, long or boolean, such as an
         * AContainerInfo or a String held in an Object variable, and stores it as a JSON string. A
         * null object is skipped, so the key stays absent.
         */
        public Builder put(String key, Object object) {
            if (object == null)
                return this;
            mBundle.putString(key, mSerializationService.object2Json(object));
            return this;
        }
    }
}
