package com.quavolix.cn.data.source;

import com.quavolix.cn.app.GlobalConfig;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one HTTP client and its Retrofit, based at GlobalConfig.SERVER_BASE_URL. When the
 * system property "server.url" is set (e.g. http://127.0.0.1:8080), every call to a host the
 * code names is sent to that server instead, same path and query; unset, the URLs stand.
 */
public class RetrofitClient {

    public static final String SERVER_URL_PROPERTY = "server.url";

    /** Hosts of the code's API, update, short-link and image URLs. */
    public static final Set<String> APP_HOSTS = new HashSet<>(Arrays.asList(
            "web.appsite.example", "api.wallpaper.example", "api.app.example",
            "update.example", "api.suolink.cn", "images.example"));

    private static volatile RetrofitClient INSTANCE;

    private final OkHttpClient okHttpClient;
    private final Retrofit retrofit;

    private RetrofitClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl server = serverUrl();
            HttpUrl url = request.url();
            if (server != null && APP_HOSTS.contains(url.host())) {
                url = url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        });
        okHttpClient = builder.build();
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(GlobalConfig.SERVER_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /** The server that the "server.url" setting names, or null when it is unset. */
    public static HttpUrl serverUrl() {
        String serverUrl = System.getProperty(SERVER_URL_PROPERTY);
        return serverUrl == null || serverUrl.isEmpty() ? null : HttpUrl.get(serverUrl);
    }

    public static RetrofitClient getInstance() {
        if (INSTANCE == null) {
            synchronized (RetrofitClient.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RetrofitClient();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * The shared client, for the other HTTP users of the app (okhttputils, XUpdate).
     */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
