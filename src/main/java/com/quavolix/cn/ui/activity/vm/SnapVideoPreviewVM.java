/*
 * Drives a swipeable video preview page: loadVideos wraps each VideoInfo bean in an
 * ItemPreviewVideoVM and appends it to the inherited items list, and currentPosition picks which
 * item the like, collect, download and icon logic act on. Like and collect post an
 * ActionCollectRq, copy the server's result onto the shared bean, redraw the icons and publish a
 * refresh event carrying the picture list. Download and save first check storage permission, then
 * call the download request and open a DownloadPopup that writes the saved path back into
 * downloadedPath. The inherited paging hooks contribute no items here, so the list is filled
 * through loadVideos.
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
import com.quavolix.cn.base.popup.DownloadPopup;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.PictureListInfo;
import com.quavolix.cn.data.entity.VideoInfo;
import com.quavolix.cn.data.event.RefreshPictureListEvent;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.data.http.PageRequest;
import com.quavolix.cn.request.ActionCollectRq;
import com.quavolix.cn.request.DownloadImageRq;
import com.quavolix.cn.request.FindAlbumImageListRq;
import com.quavolix.cn.ui.activity.vm.item.ItemPreviewImageVM;
import com.quavolix.cn.ui.activity.vm.item.ItemPreviewVideoVM;
import com.quavolix.cn.ui.fragment.mine.page.WalletFragment;
import com.quavolix.cn.utils.GlideEngine;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.XToastUtils;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SnapVideoPreviewVM extends SimplePageViewModel<PageRequest> {
    public ObservableField<String> titleText = new ObservableField<>();
    //下载后的文件地址
    public ObservableField<String> downloadedPath = new ObservableField<>();
    //加载完成
    public SingleLiveEvent loadCompleteEvent = new SingleLiveEvent<>();
    /**
     * Index into items of the video on screen; getCurrentVideo and updateIcons read it, so move it
     * through setCurrentPosition to keep the icons in step.
     */
    public int currentPosition;

    /**
     * Icon resources bound to the like and collect buttons; they start in the unset state and
     * updateIcons switches them from the current bean's good and favorites flags.
     */
    public ObservableInt likeIcon = new ObservableInt(R.mipmap.ic_unlike_01);
    public ObservableInt collectIcon = new ObservableInt(R.mipmap.ic_uncollect_01);

    //点赞
    public BindingCommand likeCommand = new BindingCommand(() -> {
        toggleLike();
    });

    //收藏
    public BindingCommand collectCommand = new BindingCommand(() -> {
        toggleCollect();
    });

    //下载
    public BindingCommand downloadCommand = new BindingCommand(() -> {
        // The bean is captured before the permission prompt, so a grant that arrives later still
        // downloads the video that was current when the button was tapped, even if the user has
        // since swiped.
        VideoInfo.DataBean video = getCurrentVideo();
        if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    downloadAndSave(video.id, video.url);
                }

                @Override
                public void onDenied() {
                    XToastUtils.error("需打开本地读取权限才能下载！");
                }
            }).request();
        } else {
            downloadAndSave(video.id, video.url);
        }
    });

    //保存
    public BindingCommand saveCommand = new BindingCommand(() -> {
        // Same flow as downloadCommand: both end in downloadAndSave with the current video's id
        // and url.
        VideoInfo.DataBean video = getCurrentVideo();
        if (!PermissionUtils.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")) {
            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    downloadAndSave(video.id, video.url);
                }

                @Override
                public void onDenied() {
                    XToastUtils.error("需打开本地读取权限才能下载！");
                }
            }).request();
        } else {
            downloadAndSave(video.id, video.url);
        }
    });

    //没有可看的视频: 关闭页面
    public BindingCommand noDataCommand = new BindingCommand(() -> finish());

    //打开钱包页
    public BindingCommand walletCommand = new BindingCommand(()->{
        startContainerActivity(WalletFragment.class.getCanonicalName());
    });

    /**
     * Any failure from getCurrentVideo, such as an empty list or an index past the end, is caught
     * and printed, so the icons simply keep their previous values.
     */
    private void updateIcons() {
        try {
            VideoInfo.DataBean bean = getCurrentVideo();
            likeIcon.set(bean.good ? R.mipmap.ic_like_01 : R.mipmap.ic_unlike_01);
            collectIcon.set(bean.favorites ? R.mipmap.ic_collect_01 : R.mipmap.ic_uncollect_01);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Type 2 on ActionCollectRq marks a collect; the server returns the new state, where the
     * string "1" means collected and anything else, null included, clears the flag.
     */
    private void toggleCollect() {
        VideoInfo.DataBean video = getCurrentVideo();
        ActionCollectRq rq = new ActionCollectRq(video.id);
        rq.setType(2);
        // doOnSubscribe(this) hands the subscription to the view model itself; the dialog shows on
        // subscribe and doFinally hides it after success, error or disposal.
        model.post(rq).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog()).subscribe(new JsonHandleSubscriber() {
            @Override
            public void onSucceed(JsonResponse response) {
                try {
                    if (response.isSucceed()) {
                        // The bean is the same object the item VM holds, so the change is seen by
                        // the page without reloading.
                        video.favorites = "1".equals(response.getData());
                        updateIcons();
                        publishRefresh();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same round trip as toggleCollect, with type 1, and the result is stored in the good flag.
     */
    private void toggleLike() {
        VideoInfo.DataBean video = getCurrentVideo();
        ActionCollectRq rq = new ActionCollectRq(video.id);
        rq.setType(1);
        model.post(rq).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog()).subscribe(new JsonHandleSubscriber() {
            @Override
            public void onSucceed(JsonResponse response) {
                try {
                    if (response.isSucceed()) {
                        video.good = "1".equals(response.getData());
                        updateIcons();
                        publishRefresh();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The request is built only to read its page size; the next page index follows from how many
     * items are loaded, e.g. if getPagerows() were 20, 40 items give page 3, while 45 items end
     * load-more.
     */
    private void loadNextPage() {
        FindAlbumImageListRq rq = new FindAlbumImageListRq(null);
        int columns = rq.getPagerows();
        // an incomplete last page means there is nothing more to load
        if (items.size() % columns > 0) {
            uiEvents.finishLoadMoreEvent.postValue(true);
        } else {
            setPageIndex(items.size() / columns + 1);
        }
    }

    //发布刷新事件
    private void publishRefresh() {
        // The list is stored under "param" before the event is posted, so it is already in the
        // memory cache when the event is delivered.
        CacheMemoryUtils.getInstance().put("param", getPictureList());
        RxBus.getDefault().post(new RefreshPictureListEvent());
    }

    public SnapVideoPreviewVM(@NonNull Application application, Repository model) {
        super(application, model);
    }

    /**
     * Lets refreshState skip publishing on its first call and publish on each later one.
     */
    private boolean firstLoad = true;

    @Override
    public void refreshState(ObservableList it) {
        super.refreshState(it);
        if (firstLoad) {
            firstLoad = false;
            return;
        }
        publishRefresh();
    }

    /**
     * Returns no items and builds no request, so the paging base adds nothing from the network.
     */
    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int type) {
        return new ArrayList<>();
    }

    @Override
    public PageRequest createRequest(int page) {
        return null;
    }

    /**
     * Re-applies the stored position after a page load so the like and collect icons match the
     * bean now at that index.
     */
    @Override
    public void onPageLoaded(int pageIndex) {
        super.onPageLoaded(pageIndex);
        setCurrentPosition(currentPosition);
    }

    /**
     * Throws when currentPosition is outside items or the item there is not a video item;
     * updateIcons is the shown caller that catches this.
     */
    public VideoInfo.DataBean getCurrentVideo() {
        return ((ItemPreviewVideoVM) items.get(currentPosition)).videoInfo.get();
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        updateIcons();
    }

    /**
     * A null or empty list runs noDataCommand, which closes the page; otherwise each bean becomes
     * a video item, the next page index is computed from the new size, the memory cache is cleared
     * and loadCompleteEvent signals the view.
     */
    public void loadVideos(List<VideoInfo.DataBean> images) {
        if (images == null || images.isEmpty()) {
            noDataCommand.execute();
            return;
        }
        List<ItemPreviewVideoVM> list = new ArrayList<>();
        for (VideoInfo.DataBean image : images) {
            list.add(new ItemPreviewVideoVM(this, image));
        }
        items.addAll(list);
        loadNextPage();
        CacheMemoryUtils.getInstance().clear();
        loadCompleteEvent.call();
    }

    /**
     * Only ItemPreviewImageVM entries contribute their pictureInfo; video items are skipped, so a
     * list holding only video items yields an empty list.
     */
    public List<PictureListInfo.DataBean> getPictureList() {
        List<PictureListInfo.DataBean> list = new ArrayList<>();
        for (MultiItemViewModel vm : items) {
            if (vm instanceof ItemPreviewImageVM) {
                list.add(((ItemPreviewImageVM) vm).pictureInfo.get());
            }
        }
        return list;
    }

    /**
     * Returns -1 when the item is not in the list, as List.indexOf does.
     */
    public int indexOfItem(MultiItemViewModel itemViewModel) {
        return items.indexOf(itemViewModel);
    }

    /**
     * 自动播放视频
     */
    public void autoPlayVideo(int position) {
        Logger.d("autoPlayVideo:" + items.isEmpty());
        // Nothing to play before loadVideos has added items; once it has, position must be a valid
        // index of a video item or the get or cast throws.
        if (items.isEmpty()) {
            return;
        }
        ((ItemPreviewVideoVM) items.get(position)).playVideo();
    }

    /**
     * The popup opens only after a successful response, hosted on the last active activity; it
     * receives the url as stored on the bean, and its callback records the saved file path in
     * downloadedPath.
     */
    private void downloadAndSave(String id, String url) {
        DownloadImageRq rq = new DownloadImageRq(id);
        model.get(rq).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog()).subscribe(new JsonHandleSubscriber() {
            @Override
            public void onSucceed(JsonResponse response) {
                try {
                    if (response.isSucceed()) {
                        new DownloadPopup(AppManager.getAppManager().lastActiveActivity(), url, new BindingConsumer<String>() {
                            @Override
                            public void call(String path) {
                                SnapVideoPreviewVM.this.downloadedPath.set(path);
                            }
                        }).showPopupWindow();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads the given path or url through GlideEngine and, once a bitmap arrives, saves it as JPEG
     * to the album and shows a success toast; the file callback does nothing.
     */
    private void saveBitmapToAlbum(String data) {
        //保存到相册
        GlideEngine glide = GlideEngine.createGlideEngine();
        glide.findFileBitmap(XUI.getContext(), data, new GlideEngine.OnLoadListener() {
            @Override
            public void onFile(File file) {
            }

            @Override
            public void onBitmap(Bitmap bitmap) {
                Utils.createRandomPath();
                ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                XToastUtils.success(String.format("成功保存至本地相册"));
            }
        });
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_snap_video;
    }

    @Override
    public int getItemVariableId() {
        return 9;
    }
}
