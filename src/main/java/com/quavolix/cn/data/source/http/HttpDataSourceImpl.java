/*
 * Turns a BasicsRequest into one BasicsService call. get and post send the request's path with
 * getMapParams() and map the body text into a Response carrying the request's isShowMsg() flags.
 * upSingleFile hands back the raw ResponseBody. One shared instance holds the service it was first
 * built with.
 */
package com.quavolix.cn.data.source.http;

import com.quavolix.cn.data.http.BasicsRequest;
import com.quavolix.cn.data.http.Response;
import com.quavolix.cn.data.source.HttpBasicsSource;
import com.quavolix.cn.data.source.http.service.BasicsService;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Sends requests through BasicsService: the request's path and getMapParams(); the body comes
 * back as a Response carrying the request's isShowMsg().
 */
public class HttpDataSourceImpl implements HttpBasicsSource {

    private static volatile HttpDataSourceImpl INSTANCE;
    private final BasicsService service;

    private HttpDataSourceImpl(BasicsService service) {
        this.service = service;
    }

    /**
     * Creation is double-checked on the volatile INSTANCE. The service argument is used only when
     * the instance is first made; later calls return the existing instance unchanged.
     */
    public static HttpDataSourceImpl getInstance(BasicsService service) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(service);
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public <T extends BasicsRequest> Observable<Response> get(T request) {
        // body.string() reads the whole body, so the Response holds the complete text before any
        // JsonResponse parsing in onNext.
        return service.get(request.getRequestUrl(), request.getMapParams())
                .map(body -> new Response(body.string(), request.isShowMsg()));
    }

    @Override
    public <T extends BasicsRequest> Observable<Response> post(T request) {
        return service.post(request.getRequestUrl(), request.getMapParams())
                .map(body -> new Response(body.string(), request.isShowMsg()));
    }

    /**
     * The file goes as the multipart part "file".
     */
    @Override
    public Observable<ResponseBody> upSingleFile(String url, File file) {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        return service.upload(url, MultipartBody.Part.createFormData("file", file.getName(), body));
    }
}
