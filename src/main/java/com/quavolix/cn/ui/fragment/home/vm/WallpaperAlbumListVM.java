/*
 * Shows one album: a header with its image, name and follow flag, and a paged list of its pictures
 * as ItemImageVM rows. The header is filled either from a list entry passed to setAlbumInfo or by
 * fetching details when setAlbumId is called. Picture and follow requests use albumInfo's id when
 * albumInfo is set and fall back to albumId otherwise, so setting both sends the entry's id.
 * Toggling follow goes through a login check and copies the server's flag into followed.
 */
package com.quavolix.cn.ui.fragment.home.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.WallpaperListViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.AlbumListInfo;
import com.quavolix.cn.data.entity.PictureListInfo;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.FindAlbumDetailsRq;
import com.quavolix.cn.request.FindAlbumPictureListRq;
import com.quavolix.cn.request.FollowAlbumRq;
import com.quavolix.cn.ui.fragment.home.vm.item.ItemImageVM;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;

public class WallpaperAlbumListVM extends WallpaperListViewModel<FindAlbumPictureListRq> {

    /**
     * Bound header fields; both setAlbumInfo and the detail fetch write them, so whichever runs
     * last decides what is shown.
     */
    public ObservableField<String> albumImageUrl = new ObservableField<>();
    public ObservableField<String> albumName = new ObservableField<>();
    public ObservableBoolean followed = new ObservableBoolean(false);

    public WallpaperAlbumListVM(@NonNull Application application, Repository repository) {
        super(application, repository);
    }


    private void loadAlbumDetails() {
        // No request is made for a null or empty id, and the header stays as it was.
        if (!TextUtils.isEmpty(getAlbumId())) {
            FindAlbumDetailsRq req = new FindAlbumDetailsRq(getAlbumId());
            model.get(req)
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(disposable -> WallpaperAlbumListVM.this.showDialog())
                    .doFinally(() -> WallpaperAlbumListVM.this.dismissDialog())
                    .subscribe(new JsonHandleSubscriber() {
                        @Override
                        public void onSucceed(JsonResponse jsonResponse) {
                            try {
                                // Unsuccessful responses and parse errors leave the header
                                // unchanged; the detail bean supplies url and albumName, unlike
                                // the list entry, which supplies image and categoryName.
                                if (jsonResponse.isSucceed()) {
                                    AlbumListInfo.AlbumBean info = jsonResponse.getBean(AlbumListInfo.AlbumBean.class, false);
                                    albumImageUrl.set(Utils.decryptUrl(info.url));
                                    followed.set(info.whether);
                                    albumName.set(info.albumName);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse jsonResponse, int pageIndex) {

        List<MultiItemViewModel> dataList = new ArrayList<>();

        // A parse failure is logged, and the rows built before it are returned, possibly none.
        try {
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

    /**
     * The id must be stored first because loadAlbumDetails reads it through getAlbumId.
     */
    public void setAlbumId(String albumId) {
        this.albumId = albumId;
        loadAlbumDetails();
    }

    public String albumId;

    public void onFollowClick() {
        // The follow request is sent from this callback, which checkLoginToken decides whether to
        // run.
        Utils.checkLoginToken(() -> {
            FollowAlbumRq albumRq = new FollowAlbumRq(getAlbumInfo() != null ? getAlbumInfo().id : getAlbumId());
            // Uses the same id precedence as createRequest.
            model.get(albumRq)
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this)
                    .doOnSubscribe(disposable -> WallpaperAlbumListVM.this.showDialog())
                    .doFinally(() -> WallpaperAlbumListVM.this.dismissDialog())
                    .subscribe(new JsonHandleSubscriber() {
                        @Override
                        public void onSucceed(JsonResponse jsonResponse) {
                            try {
                                // followed takes the server's value rather than being flipped
                                // locally, so a failed or unsuccessful call leaves it as it was.
                                if (jsonResponse.isSucceed()) {
                                    AlbumListInfo.DataBean info = jsonResponse.getBean(AlbumListInfo.DataBean.class, false);
                                    followed.set(info.whether);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        });
    }

    public AlbumListInfo.DataBean albumInfo;

    public AlbumListInfo.DataBean getAlbumInfo() {
        return albumInfo;
    }

    public String getAlbumId() {
        return albumId;
    }

    public BindingCommand followCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onFollowClick();
        }
    });

    @Override
    public FindAlbumPictureListRq createRequest(int pageSize) {
        // albumInfo.id wins over albumId; with neither set, a null id is passed to the request.
        FindAlbumPictureListRq findAlbumPictureListRq = new FindAlbumPictureListRq(getAlbumInfo() != null ? getAlbumInfo().id : getAlbumId());
        findAlbumPictureListRq.setPagesize(pageSize);
        return findAlbumPictureListRq;
    }

    /**
     * albumInfo must be non-null, since its fields are read at once; this does not trigger a fetch
     * of album details.
     */
    public void setAlbumInfo(AlbumListInfo.DataBean albumInfo) {
        this.albumInfo = albumInfo;
        albumImageUrl.set(Utils.decryptUrl(albumInfo.image));
        followed.set(albumInfo.whether);
        albumName.set(albumInfo.categoryName);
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
