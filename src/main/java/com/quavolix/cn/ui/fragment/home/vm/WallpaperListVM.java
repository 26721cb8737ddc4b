/*
 * Lists the newest wallpapers as ItemImageVM rows, with no filter besides page size. It also
 * listens on RxBus for UserStatusEvent and reloads the list when one arrives after rows are
 * already shown. registerRxBus and removeRxBus must be paired: the subscription field set by the
 * first is what the second removes.
 */
package com.quavolix.cn.ui.fragment.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.WallpaperListViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.PictureListInfo;
import com.quavolix.cn.data.event.UserStatusEvent;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.FindNewWallpaperRq;
import com.quavolix.cn.ui.fragment.home.vm.item.ItemImageVM;
import com.quavolix.cn.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

public class WallpaperListVM extends WallpaperListViewModel<FindNewWallpaperRq> {

    /**
     * Starts with a fixed URL; nothing in this class changes it.
     */
    public ObservableField<String> placeholderUrl = new ObservableField<>("https://images.example/FgA4Lvi-fj_T5vQORnc8R_FJjfmc");

    public WallpaperListVM(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse jsonResponse, int pageIndex) {

        List<MultiItemViewModel> dataList = new ArrayList<>();

        try {
            // A parse failure is logged, and the rows built before it are returned.
            PictureListInfo pictureListInfo = jsonResponse.getBean(PictureListInfo.class, true);
            List<PictureListInfo.DataBean> data = pictureListInfo.data;
            List<PictureListInfo.DataBean> data1 = Utils.transform(data);
            for (PictureListInfo.DataBean datum : data1) {
                ItemImageVM item = new ItemImageVM(this, datum);
                dataList.add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dataList;
    }

    public Disposable subscription;

    @Override
    public void registerRxBus() {
        // The parent's registration runs first, then this class adds its own subscription.
        super.registerRxBus();
        // Reload the list when the user's login status changes
        subscription = RxBus.getDefault().toObservable(UserStatusEvent.class).subscribe(new Consumer() {
            public void accept(Object obj) throws Exception {
                UserStatusEvent event = (UserStatusEvent) obj;
                // Null events are ignored; the event's contents are never read, only its arrival
                // matters.
                if (event==null) {
                    return;
                }
                // With no rows yet, the event is dropped and no reload is requested.
                if (!items.isEmpty()) {
                    uiEvents.loadingEvent.call();
                }
            }
        });
        // Registered with RxSubscriptions so that removeRxBus can take it out again.
        RxSubscriptions.add(subscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the same Disposable registered above; if called before registerRxBus, it passes
        // a null subscription.
        RxSubscriptions.remove(subscription);
    }

    @Override
    public FindNewWallpaperRq createRequest(int pageSize) {
        FindNewWallpaperRq newWallpaperRq = new FindNewWallpaperRq();
        newWallpaperRq.setPagesize(pageSize);
        return newWallpaperRq;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_wallpaper_image_item;
    }

    @Override
    public int getItemVariableId() {
        return 9;
    }
}
