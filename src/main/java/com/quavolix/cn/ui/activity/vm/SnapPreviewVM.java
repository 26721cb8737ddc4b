/*
 * Drives a swipeable preview of one album's pictures. Items are paged from the server through the
 * inherited paging view model, or appended from beans passed in through addItems. The view model
 * tracks which item is on screen and lets the user like, collect, download or set that picture as
 * wallpaper. After a like or collect the server's flag is copied into the shared bean and the
 * icons are redrawn. Then the full bean list is cached under "param" and a RefreshPictureListEvent
 * is posted so other screens can resync. setCurrentIndex must hold a valid index before any
 * command reads getCurrentBean.
 */
package com.quavolix.cn.ui.activity.vm;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.PictureListInfo;
import com.quavolix.cn.data.entity.ZLUser;
import com.quavolix.cn.data.event.RefreshPictureListEvent;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.ActionCollectRq;
import com.quavolix.cn.request.DownloadImageRq;
import com.quavolix.cn.request.FindAlbumImageListRq;
import com.quavolix.cn.request.GetGoldRq;
import com.quavolix.cn.ui.activity.vm.item.ItemPreviewImageVM;
import com.quavolix.cn.ui.fragment.mine.page.WalletFragment;
import com.quavolix.cn.utils.GlideEngine;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.XToastUtils;
import com.quavolix.cn.utils.wallpaperlib.SetWallpaper;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SnapPreviewVM extends SimplePageViewModel<FindAlbumImageListRq> {
    public SingleLiveEvent goldEvent = new SingleLiveEvent();
    public SingleLiveEvent goldEmptyEvent = new SingleLiveEvent();
    public ObservableField<String> goldText = new ObservableField<>();
    public ObservableField<String> pageText = new ObservableField<>();
    public SingleLiveEvent itemsAddedEvent = new SingleLiveEvent();
    /**
     * Starts as the "not liked" icon and stays that way until refreshIcons runs for the first
     * current bean.
     */
    public ObservableInt likeIcon = new ObservableInt(R.mipmap.ic_unlike_01);
    public ObservableInt collectIcon = new ObservableInt(R.mipmap.ic_uncollect_01);
    /**
     * Index into items of the picture on screen. getCurrentBean reads items at this position
     * directly, so it must stay between 0 and items.size() - 1 or every command throws
     * IndexOutOfBoundsException.
     */
    public int currentIndex;
    public BindingCommand likeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // toggleLike is passed to the login check as a callback instead of being called here.
            Utils.checkLoginToken(SnapPreviewVM.this::toggleLike);
        }
    });
    public BindingCommand collectCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Utils.checkLoginToken(SnapPreviewVM.this::toggleCollect);
        }
    });
    public BindingCommand wallpaperCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The picture URL is resolved to a local file through Glide; only the onFile callback
            // does any work here.
            GlideEngine.createGlideEngine().findFile(XUI.getContext(), getCurrentBean().url, new GlideEngine.OnLoadListener() {
                @Override
                public void onBitmap(Bitmap bitmap) {

                }

                @Override
                public void onFile(File file) {
                    Logger.d("file:" + file.getAbsolutePath());
                    final PictureListInfo.DataBean bean = getCurrentBean();
                    // This passes the picture id, not a URL, and it is sent before the wallpaper
                    // is set. downloadImage returns at once when no user is logged in.
                    downloadImage(bean.id);
                    // The FileProvider authority given here must match the provider declared in
                    // the app manifest, or no shareable URI can be built for the file.
                    SetWallpaper.setWallpaper(AppManager.getAppManager().currentActivity(), file.getAbsolutePath(), "com.quavolix.cn.fileprovider");

                }
            });
        }
    });
    public BindingCommand downloadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Utils.checkLoginToken(() -> {
                // The bean is captured before the permission prompt, so the picture saved is the
                // one on screen at the tap even if the user swipes during the dialog.
                final PictureListInfo.DataBean bean = getCurrentBean();
                // If storage permission is already granted, the download starts at once. Otherwise
                // it is requested and the download retries on grant; a denial shows an error
                // toast.
                if (PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    downloadAndSave(bean.id, bean.url);
                } else {
                    PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    downloadAndSave( bean.id, bean.url);
                                }

                                @Override
                                public void onDenied() {
                                    XToastUtils.error("需打开本地读取权限才能下载！");
                                }
                            }).request();
                }
            });
        }
    });

    public BindingCommand walletCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the wallet page through the login-gated helper.
            Utils.startFragmentIfLogin(SnapPreviewVM.this, WalletFragment.class,null);
        }
    });


    /**
     * Read by createRequest and requestGold, so it must be set before the first page load or gold
     * request.
     */
    public String albumId;

    public SnapPreviewVM(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    /**
     * Maps the current bean's good and favorites flags to filled or empty icons.
     */
    private void refreshIcons() {
        final PictureListInfo.DataBean bean = getCurrentBean();
        likeIcon.set(bean.good ? R.mipmap.ic_like_01 : R.mipmap.ic_unlike_01);
        collectIcon.set(bean.favorites ? R.mipmap.ic_collect_01 : R.mipmap.ic_uncollect_01);
    }

    /**
     * Sends an ActionCollectRq with type 2, where toggleLike sends type 1. The item is captured
     * before the request, so the reply updates the picture that was tapped. refreshIcons still
     * reads whichever bean is current when the reply arrives.
     */
    private void toggleCollect() {
        final PictureListInfo.DataBean item = this.getCurrentBean();
        ActionCollectRq rq = new ActionCollectRq(item.id);
        rq.setType(2);
        model.get(rq)
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                final PictureListInfo.DataBean bean = response.getBean(PictureListInfo.DataBean.class, false);
                                // Only the favorites flag is taken from the returned bean; the
                                // other fields of the local item are kept.
                                item.favorites = bean.favorites;
                                refreshIcons();
                                postRefreshEvent();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void toggleLike() {
        final PictureListInfo.DataBean item = this.getCurrentBean();
        ActionCollectRq rq = new ActionCollectRq(item.id);
        rq.setType(1);
        model.get(rq)
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                final PictureListInfo.DataBean bean = response.getBean(PictureListInfo.DataBean.class, false);
                                // Only the good flag is copied back, in the same way toggleCollect
                                // handles favorites.
                                item.good = bean.good;
                                refreshIcons();
                                postRefreshEvent();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    // A partly filled last page means there is nothing more to load
    private void checkLoadMore() {
        // A request built with a null album is used only to read the default page size.
        final FindAlbumImageListRq rq = new FindAlbumImageListRq(null);
        int pagerows = rq.getPagerows();
        // For example, with 20 rows per page, 45 items leave a remainder of 5, so loading more is
        // finished. With 40 items the remainder is 0, so the next page index becomes 40 / 20 + 1 =
        // 3.
        if (this.items.size() % pagerows > 0) {
            this.uiEvents.finishLoadMoreEvent.postValue(true);
        } else {
            this.setPageIndex(this.items.size() / pagerows + 1);
        }
    }

    /**
     * The list is cached before the event is posted, so anything reacting to the event finds the
     * up-to-date beans already stored under "param".
     */
    private void postRefreshEvent() {
        CacheMemoryUtils.getInstance().put("param", this.getAllBeans());
        RxBus.getDefault().post(new RefreshPictureListEvent());
    }

    @Override
    public void onPageLoaded(int page) {
        super.onPageLoaded(page);
        // The stored index is re-applied after each page so the counter's total and the icons
        // reflect the new item count.
        setCurrentIndex(currentIndex);
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        // The index is zero-based but shown one-based: index 0 of 12 items displays "1/12".
        this.pageText.set(String.format("%d/%d", currentIndex + 1, this.items.size()));
        refreshIcons();
    }

    public PictureListInfo.DataBean getCurrentBean() {
        return ((ItemPreviewImageVM) this.items.get(this.currentIndex)).pictureInfo.get();
    }


    public List<PictureListInfo.DataBean> getAllBeans() {
        final List<PictureListInfo.DataBean> beans = new ArrayList<PictureListInfo.DataBean>();
        // Only ItemPreviewImageVM entries are collected; any other item type in the list is
        // skipped.
        for (MultiItemViewModel vm : this.items) {
            if (vm instanceof ItemPreviewImageVM) {
                beans.add(((ItemPreviewImageVM) vm).pictureInfo.get());
            }
        }
        return beans;
    }

    public String getAlbumId() {
        return albumId;
    }

    /**
     * Asks the server about gold for this album without a loading dialog. A data value of "-1"
     * fires goldEmptyEvent. Any other value is shown through goldText before goldEvent fires, so
     * observers see the text already set.
     */
    public void requestGold() {
        model.get(new GetGoldRq(getAlbumId()))
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                if ("-1".equals(response.getData())) {
                                    goldEmptyEvent.call();
                                } else {
                                    goldText.set(response.getData());
                                    goldEvent.call();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reports a download of the given picture id, which wallpaperCommand passes in. The result is
     * not acted on, and nothing is sent when no user is logged in.
     */
    private void downloadImage(String url) {
        if (ZLUser.getUser() == null) {
            return;
        }
        DownloadImageRq rq = new DownloadImageRq(url);
        model.get(rq)
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            response.isSucceed();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    @Override
    public FindAlbumImageListRq createRequest(int pageSize) {
        final FindAlbumImageListRq rq = new FindAlbumImageListRq(getAlbumId());
        rq.setPagesize(pageSize);
        return rq;
    }

    /**
     * The download is reported to the server first. Only when that reply succeeds is the image
     * loaded from the path and saved, so a failed report saves nothing.
     */
    private void downloadAndSave(String photoId, String path) {
        DownloadImageRq rq = new DownloadImageRq(photoId);
        model.get(rq)
                .compose(RxUtils.schedulersTransformer()).doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                saveBitmapToAlbum(path);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void saveBitmapToAlbum(String path) {
        // Glide decodes the image at the given path to a bitmap; only onBitmap acts.
        GlideEngine.createGlideEngine().findFileBitmap(XUI.getContext(), path, new GlideEngine.OnLoadListener() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                Utils.createRandomPath();
                // The bitmap is written to the device's photo album as JPEG before the success
                // toast is shown.
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                XToastUtils.success(String.format("成功保存至本地相册"));

            }

            @Override
            public void onFile(File file) {

            }
        });
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int page) {
        final List<MultiItemViewModel> vms = new ArrayList<>();
        try {
            final PictureListInfo infoObj = response.getBean(PictureListInfo.class, true);
            final List<PictureListInfo.DataBean> dataBeans = Utils.transform(infoObj.data);
            for (PictureListInfo.DataBean dataBean : dataBeans) {
                vms.add(new ItemPreviewImageVM(this, dataBean));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vms;
    }

    public void addItems(List<PictureListInfo.DataBean> dataBeans) {
        // With no beans, nothing is appended and a full refresh runs through refreshCommand
        // instead.
        if (dataBeans == null || dataBeans.isEmpty()) {
            this.refreshCommand.execute();
        } else {
            final List<MultiItemViewModel> vms = new ArrayList<>();
            for (PictureListInfo.DataBean bean : dataBeans) {
                vms.add(new ItemPreviewImageVM(this, bean));
            }
            // New items go after the existing ones, so current indices stay valid. checkLoadMore
            // then works out from the new total whether another page exists.
            this.items.addAll(vms);
            checkLoadMore();
            // This clears the whole memory cache, including the "param" list, not just one key.
            CacheMemoryUtils.getInstance().clear();
            this.itemsAddedEvent.call();
        }
    }

    public int indexOfItem(MultiItemViewModel vm) {
        return this.items.indexOf(vm);
    }

    @Override
    public void refreshState(ObservableList items) {
        super.refreshState(items);
        if (firstLoad) {
            firstLoad = false;
            return;
        }
        postRefreshEvent();
    }

    /**
     * Set back to false by the first refreshState call and never set to true again here.
     */
    public boolean firstLoad = true;

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_snap_image;
    }

    @Override
    public int getItemVariableId() {
        return 9;
    }
}
