/*
 * Provides a single shared data object that implements both the HTTP and the local data
 * interfaces, passing network calls on to the injected HttpBasicsSource. getInstance builds it
 * once with double-checked locking, and destroyInstance clears it so the next getInstance builds a
 * new one.
 */
package com.quavolix.cn.data;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quavolix.cn.data.http.BasicsRequest;
import com.quavolix.cn.data.http.Response;
import com.quavolix.cn.data.source.HttpBasicsSource;
import com.quavolix.cn.data.source.LocalDataSource;

import io.reactivex.Observable;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseModel;

import okhttp3.ResponseBody;

public class Repository extends BaseModel implements HttpBasicsSource,LocalDataSource {

    /**
     * volatile makes a fully built instance visible to other threads once the double-checked lock
     * publishes it.
     */
    public volatile static Repository INSTANCE;
    public final HttpBasicsSource mHttpDataSource;
    public final LocalDataSource mLocalDataSource;

    public Repository(@NonNull HttpBasicsSource mHttpDataSource, @NonNull LocalDataSource mLocalDataSource) {
        this.mHttpDataSource = mHttpDataSource;
        this.mLocalDataSource = mLocalDataSource;
    }

    /**
     * The arguments only matter on the first call; later calls return the existing instance and
     * ignore the sources passed.
     */
    public static Repository getInstance(HttpBasicsSource httpBasicsSource,LocalDataSource localDataSource) {
        if (INSTANCE == null) {
            synchronized (Repository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Repository(httpBasicsSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Object getUser() {
        return null;
    }

    @Override
    public void saveUser(Object user) {
    }

    /**
     * get, post and upSingleFile pass the request unchanged to mHttpDataSource and return its
     * Observable as is.
     */
    @Override
    public <T extends BasicsRequest> Observable<Response> get(T request) {
        return mHttpDataSource.get(request);
    }

    @Override
    public <T extends BasicsRequest> Observable<Response> post(T request) {
        return mHttpDataSource.post(request);
    }

    @Override
    public Observable<ResponseBody> upSingleFile(String url, File file) {
        return mHttpDataSource.upSingleFile(url,file);
    }
}
