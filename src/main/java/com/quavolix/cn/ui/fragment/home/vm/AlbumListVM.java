/*
 * Pages album lists for one album id and type, turning each response into ItemAlbumVM rows and
 * keeping those rows in step with AlbumChangeEvent posts on the RxBus. The base page model calls
 * createRequest with the page size and parseItems with each response, and both read albumId and
 * type, so setAlbumId and setType must run before the first load. registerRxBus and removeRxBus
 * pair up the bus subscription, and its handler edits the praise and collect flags of a matching
 * row in place.
 */
package com.quavolix.cn.ui.fragment.home.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.AlbumInfo;
import com.quavolix.cn.data.event.AlbumChangeEvent;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.AlbumListRq;
import com.quavolix.cn.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class AlbumListVM extends SimplePageViewModel<AlbumListRq> {
    /**
     * Both fields are read when a request is built, not at construction, so a change here only
     * affects the next page load.
     */
    public String albumId;
    public int type;
    /**
     * Kept so removeRxBus can hand the same Disposable back to RxSubscriptions.
     */
    public Disposable busSubscription;

    public AlbumListVM(@NonNull Application application, Repository repository) {
        super(application, repository);

        setCurrentState(1);
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_album_item;
    }

    @Override
    public int getItemVariableId() {
        return 9;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAlbumId() {
        return albumId;
    }

    public int getType() {
        return type;
    }

    /**
     * 注册Rxbus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Only the first row whose album id matches the event is updated; the loop breaks after
        // it, so a duplicate id further down keeps its old flags, and TextUtils.equals treats two
        // null ids as equal.
        busSubscription = RxBus.getDefault().toObservable(AlbumChangeEvent.class)
                .subscribe(new Consumer<AlbumChangeEvent>() {
                    @Override
                    public void accept(AlbumChangeEvent event) throws Exception {
                        // The whole handler is wrapped so a bad event or row cannot throw out of
                        // accept and end the bus subscription.
                        try {
                            if (event == null || event.info == null) {
                                return;
                            }

                            for (MultiItemViewModel item : items) {
                                if (item instanceof ItemAlbumVM) {
                                    ItemAlbumVM itemVm = (ItemAlbumVM) item;
                                    if (TextUtils.equals(itemVm.album.get().id, event.info.id)) {
                                        // The bean is changed in place, so the notifyChange call
                                        // below is what makes the bindings redraw the row.
                                        itemVm.album.get().praiseStatus = event.info.praiseStatus;
                                        itemVm.album.get().collectStatus = event.info.collectStatus;

                                        itemVm.album.notifyChange();

                                        break;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        RxSubscriptions.add(busSubscription);
    }

    /**
     * 移除Rxbus
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();

        RxSubscriptions.remove(busSubscription);
    }

    @Override
    public AlbumListRq createRequest(int pagesize) {
        // A fresh request per page, built from the current albumId and type.
        AlbumListRq rq = new AlbumListRq(getAlbumId(), getType());
        rq.setPagesize(pagesize);

        return rq;
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse jr, int pageIndex) {
        // A new list, separate from the inherited items; if parsing throws partway the rows built
        // so far are still returned, and a failure before the loop returns an empty list.
        List<MultiItemViewModel> items = new ArrayList<>();
        try {
            AlbumInfo info = jr.getBean(AlbumInfo.class, true);
            for (AlbumInfo.ListBean data : Utils.transform(info.data.list)) {
                // Each entry is stamped with this view model's type, so the row's bean carries the
                // list's type.
                data.type = type;

                // ItemAlbumVM takes a ToolbarViewModel owner, and this page model is passed as
                // that owner.
                ItemAlbumVM item = new ItemAlbumVM(AlbumListVM.this, data);
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }
}
