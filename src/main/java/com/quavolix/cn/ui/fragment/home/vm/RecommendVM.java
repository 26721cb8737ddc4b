/*
 * Backs the recommend page with three lists: the paged wallpaper images in the inherited items, an
 * album strip in images and a menu strip in menus. The base list model calls createRequest and
 * parseItems for each page, and createRequest also starts loadMenus and loadAlbums when given 1,
 * so both strips refresh with that load. Each strip is cleared and refilled from its own response,
 * and a UserStatusEvent on the RxBus redraws the paged rows.
 */
package com.quavolix.cn.ui.fragment.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.WallpaperListViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.MenuInfo;
import com.quavolix.cn.data.entity.PictureListInfo;
import com.quavolix.cn.data.event.UserStatusEvent;
import com.quavolix.cn.data.http.BasicsRequest;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.FindHomeAlbumRq;
import com.quavolix.cn.request.FindRecommendListRq;
import com.quavolix.cn.request.HomeMenuRq;
import com.quavolix.cn.ui.fragment.home.vm.item.ItemImageVM;
import com.quavolix.cn.ui.fragment.home.vm.item.ItemMenuVM;
import com.quavolix.cn.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecommendVM extends WallpaperListViewModel<FindRecommendListRq> {
    /**
     * Album strip, filled only by loadAlbums and bound through its own ItemBinding, separate from
     * items.
     */
    public ObservableList<MultiItemViewModel> images = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> imageItemBinding = ItemBinding.of(9, R.layout.adapter_wallpaper_image_item);

    /**
     * Menu strip, filled only by loadMenus.
     */
    public ObservableList<MultiItemViewModel> menus = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> menuItemBinding = ItemBinding.of(9, R.layout.adapter_menu_item);

    public Disposable userStatusSubscription;

    public RecommendVM(@NonNull Application application, Repository repository) {
        super(application, repository);

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_wallpaper_image_item;
    }

    @Override
    public int getItemVariableId() {
        return 9;
    }

    @Override
    public FindRecommendListRq createRequest(int pagesize) {
        // Both strip loads start before the page request is even returned, so they run alongside
        // it and can finish in any order.
        if (pagesize == 1) {
            loadMenus();
            loadAlbums();
        }

        FindRecommendListRq rq = new FindRecommendListRq();
        rq.setPagesize(pagesize);

        return rq;
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse jr, int pageIndex) {
        // A local list, separate from the inherited items and the two strips; a parse failure
        // returns the rows built so far.
        List<MultiItemViewModel> items = new ArrayList<>();
        try {
            PictureListInfo info = jr.getBean(PictureListInfo.class, true);
            for (PictureListInfo.DataBean image : Utils.transform(info.data)) {
                ItemImageVM item = new ItemImageVM(RecommendVM.this, image);
                items.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    public void loadAlbums() {
        BasicsRequest rq = new FindHomeAlbumRq();
        rq.setShowMsg(new boolean[]{false, false});
        // Runs on its own, independent of the page request, and the view model receives the
        // Disposable through doOnSubscribe.
        model.get(rq).compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(RecommendVM.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jr) {
                        try {
                            // Clearing comes before the success check, so a response not marked as
                            // succeeded leaves the strip empty rather than showing old entries,
                            // and a parse failure partway keeps the entries already added.
                            images.clear();

                            if (jr.isSucceed()) {
                                PictureListInfo info = jr.getBean(PictureListInfo.class, true);
                                for (PictureListInfo.DataBean image : Utils.transform(info.data)) {
                                    // Strip rows use the three-argument constructor, unlike the
                                    // page rows built in parseItems.
                                    ItemImageVM item = new ItemImageVM(RecommendVM.this, image, 1);
                                    images.add(item);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void loadMenus() {
        BasicsRequest rq = new HomeMenuRq();
        rq.setShowMsg(new boolean[]{false, false});
        model.get(rq).compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(RecommendVM.this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse jr) {
                        try {
                            // Same clear-then-check order as loadAlbums, so a failed response
                            // empties the menu strip.
                            menus.clear();

                            if (jr.isSucceed()) {
                                MenuInfo info = jr.getBean(MenuInfo.class, true);
                                for (MenuInfo.DataBean data : Utils.transform(info.data)) {
                                    // Each menu row gets only the name, icon and jump address, not
                                    // the whole bean.
                                    ItemMenuVM item = new ItemMenuVM(RecommendVM.this, data.homeName, data.icon, data.jumpAddress);
                                    menus.add(item);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 注册Rxbus
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();

        userStatusSubscription = RxBus.getDefault().toObservable(UserStatusEvent.class)
                .subscribe(new Consumer<UserStatusEvent>() {
                    @Override
                    public void accept(UserStatusEvent event) throws Exception {
                        if (event == null) {
                            return;
                        }

                        // Only the paged items are checked; this event does not touch the two
                        // strips.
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
        super.removeRxBus();

        RxSubscriptions.remove(userStatusSubscription);
    }
}
