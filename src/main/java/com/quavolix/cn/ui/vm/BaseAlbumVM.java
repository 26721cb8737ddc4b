/*
 * Turns each page response into album item view models and toggles an album's collect state.
 * parseItems picks its parsing by the runtime subclass: CollectAlbumListVM pages are a bare array
 * of AlbumInfo.ListBean, the others an AlbumListInfo whose data list goes through Utils.transform.
 * getItemLayoutId makes the same instanceof check, so the two must change together or items bind
 * to the wrong layout.
 */
package com.quavolix.cn.ui.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.AlbumInfo;
import com.quavolix.cn.data.entity.AlbumListInfo;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.data.http.PageRequest;
import com.quavolix.cn.request.FollowAlbumRq;
import com.quavolix.cn.ui.fragment.home.vm.ItemAlbumListVM;
import com.quavolix.cn.ui.fragment.mine.vm.CollectAlbumListVM;
import com.quavolix.cn.ui.fragment.mine.vm.ItemCollectAlbumVM;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * Paged grid of album cards (ItemAlbumListVM, tzt_adapter_album_item; collected albums as
 * ItemCollectAlbumVM, adapter_collect_album_item); subclasses give the request of each page. The
 * card's action collects or uncollects its album.
 */
public abstract class BaseAlbumVM<R extends PageRequest> extends SimplePageViewModel<R> {

    public BaseAlbumVM(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int pageSize) {
        List<MultiItemViewModel> list = new ArrayList<>();
        try {
            if (this instanceof CollectAlbumListVM) {
                for (AlbumInfo.ListBean album : response.getBean(AlbumInfo.ListBean[].class, false)) {
                    list.add(new ItemCollectAlbumVM((CollectAlbumListVM) this, album));
                }
                return list;
            }
            AlbumListInfo info = response.getBean(AlbumListInfo.class, true);
            for (AlbumListInfo.DataBean data : Utils.transform(info.data)) {
                list.add(new ItemAlbumListVM(this, data));
            }
        } catch (Exception e) {
            // A parse failure is only printed; items added before it are still returned, so a bad
            // page gives a partial or empty list instead of an error.
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Toggles the collect state of the card's album; the card shows the state the server answers.
     */
    public void handleAlbumAction(ItemAlbumListVM item) {
        // This same bean object is updated when the answer arrives; only its whether field is
        // copied from the server's reply.
        final AlbumListInfo.DataBean album = item.album.get();
        // doOnSubscribe(this) hands the subscription to the view model; the dialog shows on
        // subscribe and closes in doFinally on success and error alike.
        model.get(new FollowAlbumRq(album.id))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                AlbumListInfo.DataBean info = response.getBean(AlbumListInfo.DataBean.class, false);
                                album.whether = info.whether;
                                // Changing a field inside the bean does not fire the
                                // ObservableField, so notifyChange is needed for the card to
                                // redraw.
                                item.album.notifyChange();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public int getItemLayoutId() {
        return this instanceof CollectAlbumListVM ? com.quavolix.cn.R.layout.adapter_collect_album_item
                : com.quavolix.cn.R.layout.tzt_adapter_album_item;
    }

    @Override
    public int getItemVariableId() {
        // BR variable id that both item layouts bind their view model to.
        return 9;
    }
}
