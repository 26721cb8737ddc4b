/*
 * Runs two independent jobs for the main screen. The first is a one-shot network fetch whose
 * result lands in GlideEngine's cache. The second is an RxBus subscription that lives between
 * registerRxBus and removeRxBus and turns each RefreshUnreadEvent into one of two single-shot UI
 * events.
 */
package com.quavolix.cn.ui.activity.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.AdListInfo;
import com.quavolix.cn.data.event.RefreshUnreadEvent;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.FindAdListRq;
import com.quavolix.cn.utils.GlideEngine;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * VM of MainActivity: fetches the popup ads into GlideEngine's cache and turns the unread-replies
 * events into the badge on the Mine tab.
 */
public class MainVM extends BaseViewModel<Repository> {
    /**
     * SingleLiveEvent delivers each call once, so the badge is not re-applied when the activity
     * re-observes after a configuration change.
     */
    public SingleLiveEvent hideUnreadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent showUnreadEvent = new SingleLiveEvent<>();
    /**
     * Kept so removeRxBus can unregister exactly this subscription.
     */
    private Disposable unreadDisposable;

    public MainVM(@NonNull Application application, Repository model) {
        super(application, model);
    }

    /**
     * 加载弹窗广告: the list the server answers replaces the cached one (GlideEngine keeps the shown
     * flags); the dialog itself reads the cache later.
     */
    public void loadAdList() {
        // doOnSubscribe(this) hands the subscription's Disposable to the VM itself, which accepts
        // it as a consumer.
        model.get(new FindAdListRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                AdListInfo info = response.getBean(AdListInfo.class, true);
                                GlideEngine.createGlideEngine().cacheAdList(info.data);
                            }
                        } catch (Exception e) {
                            // A parse failure is only logged, so the previously cached list stays
                            // in place.
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription runs for each posted event until removed; isShow true shows the badge,
        // false hides it.
        unreadDisposable = RxBus.getDefault().toObservable(RefreshUnreadEvent.class).subscribe(event -> {
            if (event.isShow) {
                showUnreadEvent.call();
            } else {
                hideUnreadEvent.call();
            }
        });
        RxSubscriptions.add(unreadDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(unreadDisposable);
    }
}
