/*
 * Uploads local files to Qiniu cloud storage through one shared UploadManager. Its configuration
 * is built once when the class loads and, when a server URL is set, points at that host.
 * putImpToQuid uploads a list of files one after another in an RxJava chain and reports all
 * returned bodies together; uploadPic uploads one resource under a given key. Both sign an upload
 * token with QiniuAuth before calling UploadManager.put and report back through the two callback
 * interfaces.
 */
package com.quavolix.cn.utils;

import android.annotation.SuppressLint;
import android.net.Uri;

import com.quavolix.cn.data.qiniu.ReturnBody;
import com.quavolix.cn.data.source.RetrofitClient;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.utils.StringMap;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;
import com.zhihu.matisse.MimeType;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 七牛云上传工具类
 */
public class QiNiuUploadUtils {

    /**
     * Built once during static initialization: 60-second connect and response timeouts, up to 3
     * retries, and the zone chosen by toServer.
     */
    public static Configuration configuration = toServer(new Configuration.Builder())
            .connectTimeout(60)// 链接超时
            .responseTimeout(60) // 服务器响应超时
            .retryMax(3) // 最大重试次数
            .build();

    public static UploadManager uploadManager = new UploadManager(configuration);

    /** With the server.url setting, uploads go to that server (its Qiniu-style POST /). */
    private static Configuration.Builder toServer(Configuration.Builder builder) {
        HttpUrl server = RetrofitClient.serverUrl();
        // A null server URL keeps the SDK's default zone. Otherwise a FixedZone lists the single
        // host:port, so host h with port 8443 gives "h:8443", and HTTPS follows the URL's scheme.
        return server == null ? builder : builder.zone(new FixedZone(new String[]{server.host() + ":" + server.port()})).useHttps(server.isHttps());
    }

    public static boolean isVideo(Uri uri) {
        // Returns true on the first video MIME type whose check against the content resolver
        // matches the Uri, and false if none does.
        for (MimeType reqMimeType : MimeType.ofVideo()) {
            if (reqMimeType.checkType(XUI.getContext().getContentResolver(), uri)) {
                return true;
            }
        }
        return false;
    }


    @SuppressLint("CheckResult")
    public static void putImpToQuid(Consumer<? super Disposable> for_loading,
                                    String bucket,
                                    List<File> files,
                                    QiNiuCallbackImages callback) {
        List<QiNiuReturnBody> resultBodyList = new ArrayList<>();
        // concatMap uploads the files strictly in order, starting the next one only after the
        // previous inner Observable completes. doOnSubscribe runs for_loading once, when the chain
        // is subscribed.
        Observable.fromIterable(files)
                .doOnSubscribe(for_loading)
                .concatMap((Function<File, ObservableSource<QiNiuReturnBody>>) mItemModel -> Observable.create(emitter -> {
                    ReturnBody returnBody = new ReturnBody();
                    StringMap putPolicy = new StringMap();
                    putPolicy.putNotEmpty(
                            "returnBody",
                            JsonUtil.toJson(returnBody)
                    );
                    // Naming the stored object from the file's etag and extension ties the key to
                    // the content, so re-uploading identical content targets an existing key; that
                    // is why "file exists" below counts as success.
                    putPolicy.put("saveKey", "$(etag)$(ext)");
                    // The token signs the put policy for the bucket; both of its arguments come
                    // from Utils.decrypt.
                    String upToken = QiniuAuth.create(Utils.decrypt("D8512629F19772BD0C589A86AC02026CDDA8A6AAD8D1180437722E81174BEC8018C4293827DEE7C77128DFDB7D4C5693"),
                            Utils.decrypt("FB3CA857B99170361BB1A780868C4A4CE8C436EBC430CF6B58A345D7715701916E49888F62B63FEA7128DFDB7D4C5693"))
                            .uploadToken(bucket, putPolicy);
                    uploadManager.put(mItemModel, null, upToken, (key, info, response) -> {
                        try {
                            // A null response makes this call throw, and the catch turns that into
                            // an error carrying info.error.
                            Logger.d(response.toString());
                            if (info.isOK() || (info.error!=null &&info.error.equals("file exists"))) {
                                QiNiuReturnBody qiniuBody = new QiNiuReturnBody();
                                // optString yields an empty string for any field missing from the
                                // response JSON.
                                qiniuBody.key=response.optString("key");
                                qiniuBody.width=response.optString("width");
                                qiniuBody.height=response.optString("height");
                                qiniuBody.vHeight=response.optString("vHeight");
                                qiniuBody.vWidth=response.optString("vWidth");
                                qiniuBody.type=response.optString("type");
                                emitter.onNext(qiniuBody);
                                // Completing the inner Observable lets concatMap move on to the
                                // next file.
                                emitter.onComplete();
                            } else {
                                // An error ends the whole chain: later files are not uploaded, and
                                // results already collected are not passed to the callback.
                                emitter.onError(new Throwable(info.error));
                            }
                        } catch (Exception e) {
                            emitter.onError(new Throwable(info.error));
                        }
                    }, null);
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> {
                    QiNiuReturnBody model = (QiNiuReturnBody) body;
                    resultBodyList.add(model);
                    // onSuccess fires once, when the number of results equals the number of files.
                    // An empty file list emits nothing, so onSuccess is never called for it.
                    if (resultBodyList.size() == files.size() && callback != null) {
                        callback.onSuccess(resultBodyList);
                    }
                }, throwable -> {
                    if (callback != null) {
                        callback.onError(throwable.getMessage());
                    }
                });
    }



    public static void uploadPic(String bucket, String key, String resourceKey, QiNiuCallback callback) {
        try {
            // This token is created for a bucket and a specific key, unlike the policy-based token
            // used for lists.
            String upToken = QiniuAuth.create(Utils.decrypt("D8512629F19772BD0C589A86AC02026CDDA8A6AAD8D1180437722E81174BEC8018C4293827DEE7C77128DFDB7D4C5693"),
                    Utils.decrypt("FB3CA857B99170361BB1A780868C4A4CE8C436EBC430CF6B58A345D7715701916E49888F62B63FEA7128DFDB7D4C5693"))
                    .uploadToken(bucket, key);
            // resourceKey is the upload source and key the stored name; the key the handler
            // receives is passed on to onError.
            uploadManager.put(resourceKey, key, upToken, (key_, info, response) -> {
                if (info.isOK()) {
                    callback.onSuccess(response.optString("key"));
                } else {
                    callback.onError(key_, info);
                }
            }, null);
        } catch (Exception e) {
            // A failure while creating the token or starting the upload is only printed, and the
            // callback is not called in that case.
            e.printStackTrace();
        }

    }

    public interface QiNiuCallback {
        void onSuccess(String key);

        void onError(String key, ResponseInfo info);
    }

    public interface QiNiuCallbackImages {
        void onSuccess(List<QiNiuReturnBody> keys);

        void onError(String errMsg);
    }

    /**
     * Each field is a string copied from the upload response, left empty when the response lacked
     * that field.
     */
    public static class QiNiuReturnBody {
        public String key;
        public String width;
        public String height;
        public String vHeight;
        public String vWidth;
        public String type;
    }
}
