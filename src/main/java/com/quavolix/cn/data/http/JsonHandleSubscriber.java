package com.quavolix.cn.data.http;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of Repository.get/post. Every answer goes to onSucceed, which checks isSucceed()
 * itself; an answer whose code is not the success code then also goes to onDefinedError(code).
 * Transport failures (no answer, HTTP error status) go to onError.
 */
public abstract class JsonHandleSubscriber implements Observer<Response> {

    public abstract void onSucceed(JsonResponse response);

    public void onDefinedError(int code) {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Response response) {
        JsonResponse jsonResponse = JsonResponse.getResponse(response.body, response.showMsg);
        onSucceed(jsonResponse);
        if (!jsonResponse.isSucceed()) {
            onDefinedError(jsonResponse.getCode());
        }
    }

    @Override
    public void onComplete() {
    }
}
