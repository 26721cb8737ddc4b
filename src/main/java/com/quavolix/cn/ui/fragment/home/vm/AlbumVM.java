/*
 * Feeds the album list from a FindAlbumListRq that carries only the page size the base class
 * supplies, and redraws the rows whenever a UserStatusEvent is posted on the RxBus. registerRxBus
 * and removeRxBus add and remove that subscription through RxSubscriptions after the base class's
 * own handling.
 */
package com.quavolix.cn.ui.fragment.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.event.UserStatusEvent;
import com.quavolix.cn.request.FindAlbumListRq;
import com.quavolix.cn.ui.vm.BaseAlbumVM;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class AlbumVM extends BaseAlbumVM<FindAlbumListRq> {
    public Disposable userStatusSubscription;

    public AlbumVM(@NonNull Application application, Repository repository) {
        super(application, repository);

    }

    /**
     * 注册Rxbus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // A null event is ignored, and with no rows there is nothing to redraw, so the
        // data-changed UI event fires only when items exist.
        userStatusSubscription = RxBus.getDefault().toObservable(UserStatusEvent.class)
                .subscribe(new Consumer<UserStatusEvent>() {
                    @Override
                    public void accept(UserStatusEvent event) throws Exception {
                        if (event == null) {
                            return;
                        }

                        if (!items.isEmpty()) {
                            uiEvents.notifyDataChanged.call();
                        }
                    }
                });
        RxSubscriptions.add(userStatusSubscription);
    }

    /**
     * 移除Rxbus
     */
    @Override
    public void removeRxBus() {
        // Removes the same Disposable that registerRxBus stored, so register must run before
        // remove.
        super.removeRxBus();

        RxSubscriptions.remove(userStatusSubscription);
    }

    @Override
    public FindAlbumListRq createRequest(int pagesize) {
        FindAlbumListRq rq = new FindAlbumListRq();
        rq.setPagesize(pagesize);

        return rq;
    }
}
