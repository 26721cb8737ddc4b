package com.quavolix.cn.data.source;

import com.quavolix.cn.data.http.BasicsRequest;
import com.quavolix.cn.data.http.Response;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * Remote source: a request's parameters sent to its path by GET (query) or POST (form), and one
 * file uploaded to any URL.
 */
public interface HttpBasicsSource {

    <T extends BasicsRequest> Observable<Response> get(T request);

    <T extends BasicsRequest> Observable<Response> post(T request);

    Observable<ResponseBody> upSingleFile(String url, File file);
}
