/*
 * Backs the album picture page by loading album images page by page, turning each image into a
 * picture row and placing author rows, which arrive by a separate request, at the top of the same
 * list. Requests read albumId, and setAlbumId also fetches the album details that set the collect
 * flag. Two RxBus subscriptions keep the list in step with other screens: one copies follow and
 * like flags onto the row with a matching url, and the other rebuilds the whole list from a
 * picture list that openSnapPreview left in the memory cache. Further requests load related
 * albums, the gold value and the album's collect toggle into observable fields and events for the
 * view.
 */
package com.quavolix.cn.ui.fragment.common.vm;

import android.app.Application;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.AuthorInfo;
import com.quavolix.cn.data.entity.ImageViewInfo;
import com.quavolix.cn.data.entity.PictureListInfo;
import com.quavolix.cn.data.entity.RelatedAlbumInfo;
import com.quavolix.cn.data.entity.interfaces.IZLPreviewInfo;
import com.quavolix.cn.data.event.PictureChangeEvent;
import com.quavolix.cn.data.event.RefreshPictureListEvent;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.ActionCollectRq;
import com.quavolix.cn.request.FindAlbumDetailsRq;
import com.quavolix.cn.request.FindAlbumImageListRq;
import com.quavolix.cn.request.FindBeautyInfoRq;
import com.quavolix.cn.request.FindInterestedAlbumRq;
import com.quavolix.cn.request.GetGoldRq;
import com.quavolix.cn.ui.activity.ZLVMPreviewActivity;
import com.quavolix.cn.ui.fragment.mine.page.WalletFragment;
import com.quavolix.cn.utils.PreviewBuilder;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.router.ARouterUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 图片列表的VM
 */
public class PictureListVM extends SimplePageViewModel<FindAlbumImageListRq> {

    /**
     * Item type tags set through multiItemType on each row and read back in bindItem to pick a
     * layout; hasPictureItems compares against the same "pic" text.
     */
    public static final String PIC_TYPE = "pic";
    public static final String AUTHOR_TYPE = "author";

    /**
     * Author rows are kept apart from items so they can be put back at the top whenever the list
     * is rebuilt on page 1 or by a refresh event; this class appends to it and never removes from
     * it.
     */
    public LinkedList<MultiItemViewModel> pendingItems = new LinkedList<>();

    public String albumId;

    /**
     * Album collect state, set from the album details and from the collect toggle's response.
     */
    public ObservableBoolean collected = new ObservableBoolean();

    /**
     * Raised by refreshState once any picture row exists; nothing in this class sets it back to
     * false.
     */
    public ObservableBoolean hasPictures = new ObservableBoolean(false);
    public ObservableInt loadingVisibility = new ObservableInt(View.GONE);

    /**
     * Fired by createRequest each time page 1 is requested.
     */
    public SingleLiveEvent resetEvent = new SingleLiveEvent();

    /**
     * goldEvent fires after gold holds a value from loadGold; goldEmptyEvent fires instead when
     * the server answers "-1".
     */
    public SingleLiveEvent goldEvent = new SingleLiveEvent();
    public SingleLiveEvent goldEmptyEvent = new SingleLiveEvent();

    /**
     * Held so removeRxBus can drop the same subscription that registerRxBus created.
     */
    public Disposable pictureChangeDisposable;

    public ObservableField<RelatedAlbumInfo> relatedAlbum = new ObservableField<>();

    public Disposable refreshDisposable;

    public ObservableField<String> gold = new ObservableField<>();

    public PictureListVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("图片列表");
        // the toolbar's icon is the album's collect button (onRightClick)
        setRightVisibility(View.VISIBLE);
        setCurrentState(1);
    }

    /**
     * 插入暂存的作者
     */
    private void insertPendingItemsInto() {
        // With no author rows waiting there is nothing to insert.
        if (pendingItems.isEmpty()) return;
        // Scans for an existing ItemAuthorVM so that a second call does not stack a second copy of
        // the authors above the first.
        boolean exist = false;
        for (MultiItemViewModel itemViewModel : items) {
            if (itemViewModel instanceof ItemAuthorVM) {
                exist = true;
                break;
            }
        }
        if (!exist) {
            // Index 0 keeps the authors ahead of every picture row, in the order they were queued.
            items.addAll(0, pendingItems);
        }
    }

    /**
     * 添加或移除 收藏专辑
     */
    private void collectAlbum() {
        ActionCollectRq request = new ActionCollectRq(albumId);
        request.setType(2);
        // The dialog is shown on subscribe and dismissed in doFinally, so it closes on success and
        // on failure alike.
        model.post(request)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                // collected becomes true only when the data is exactly the string
                                // "1"; any other data clears it. notifyChange forces a rebind even
                                // when the value did not change.
                                collected.set("1".equals(response.getData()));
                                collected.notifyChange();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 末页不满一页时停止加载更多，否则加载下一页
     */
    private void loadNextPageOrEnd() {
        // Built with a null id only to read its pagerows.
        FindAlbumImageListRq request = new FindAlbumImageListRq(null);
        // A full last page means more may follow. With pagerows 20 and 40 items, the next page is
        // 1 + 40 / 20 = 3. Any remainder, such as 45 items, means a short page came back, so
        // finishLoadMoreEvent is posted TRUE to stop loading more. An empty list counts as full and asks
        // for page 1.
        if (!(items.size() % request.getPagerows() > 0))
            setPageIndex(1 + items.size() / request.getPagerows());
        else uiEvents.finishLoadMoreEvent.postValue(Boolean.TRUE);
    }

    /**
     * 加载作者
     */
    public void loadAuthors(String id) {
        // A null or empty id skips the request entirely.
        if (TextUtils.isEmpty(id)) return;
        model.get(new FindBeautyInfoRq(id))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                AuthorInfo authorInfo = response.getBean(AuthorInfo.class, true);
                                List<AuthorInfo.DataBean> data = Utils.transform(authorInfo.data);
                                for (AuthorInfo.DataBean datum : data) {
                                    MultiItemViewModel itemViewModel = new ItemAuthorVM(PictureListVM.this, datum);
                                    itemViewModel.multiItemType(AUTHOR_TYPE);
                                    // Authors are queued in response order; repeated calls keep
                                    // adding to the same queue.
                                    pendingItems.addLast(itemViewModel);
                                }
                                // Shows the authors right away when the list has no author rows
                                // yet; otherwise they wait for the next page-1 load.
                                insertPendingItemsInto();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onPageLoaded(int loadPage) {
        // On page 1 the queued authors go back to the top; unlike insertPendingItemsInto, this
        // path does not check for author rows already in the list.
        if (loadPage == 1) {
            if (!pendingItems.isEmpty())
                items.addAll(0, pendingItems);
        }
    }

    /**
     * Fetches albums related to the current one and publishes the result through relatedAlbum;
     * followCommand also calls this.
     */
    public void loadRelatedAlbum() {
        model.get(new FindInterestedAlbumRq(getAlbumId()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                RelatedAlbumInfo relatedAlbumInfo = response.getBean(RelatedAlbumInfo.class, true);
                                relatedAlbum.set(relatedAlbumInfo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void loadAlbumDetails() {
        model.get(new FindAlbumDetailsRq(getAlbumId()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                RelatedAlbumInfo.DataBean bean = response.getBean(RelatedAlbumInfo.DataBean.class, false);
                                // The details call only updates the collect flag here; the rest of
                                // the bean is not used.
                                collected.set(bean.collectStatus);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Collects the bean of each picture row in list order and skips author rows, so an index into
     * this list counts pictures only.
     */
    public List<PictureListInfo.DataBean> getPictureData() {
        List<PictureListInfo.DataBean> data = new ArrayList<>();
        for (MultiItemViewModel item : items) {
            if (item instanceof ItemPictureVM) {
                data.add(((ItemPictureVM) item).picture.get());
            }
        }
        return data;
    }

    /**
     * Builds one preview entry per picture row, carrying the url, the row's on-screen bounds, the
     * favorite and like flags and the id.
     */
    public List<IZLPreviewInfo> buildPreviewInfos() {
        List<IZLPreviewInfo> imgInfoList = new ArrayList<>();
        for (MultiItemViewModel item : items) {
            if (item instanceof ItemPictureVM) {
                ItemPictureVM itemPictureVM = (ItemPictureVM) item;
                PictureListInfo.DataBean dataBean = itemPictureVM.picture.get();
                Rect rect = new Rect();
                // Without an attached view the Rect stays all zeros, so the preview has no start
                // bounds for that image.
                if (itemPictureVM.view != null)
                    itemPictureVM.view.getGlobalVisibleRect(rect);
                ImageViewInfo imageInfo = new ImageViewInfo(dataBean.url);
                imageInfo.setBounds(rect);
                imageInfo.setFollows(itemPictureVM.picture.get().favorites);
                imageInfo.setLikes(itemPictureVM.picture.get().good);
                imageInfo.setId(itemPictureVM.picture.get().id);
                imgInfoList.add(imageInfo);
            }
        }
        return imgInfoList;
    }

    public String getAlbumId() {
        return albumId;
    }

    /**
     * Bound command that only reloads the related albums.
     */
    public BindingCommand followCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            loadRelatedAlbum();
        }
    });

    /**
     * Opens the wallet page inside the container activity.
     */
    public BindingCommand walletCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(WalletFragment.class.getCanonicalName());
        }
    });

    public void loadGold() {
        String albumId = getAlbumId();
        model.get(new GetGoldRq(albumId))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                // "-1" is the server's no-gold answer and leaves gold unchanged;
                                // any other data is stored as the display text before goldEvent
                                // fires.
                                if (!"-1".equals(response.getData())) {
                                    gold.set(response.getData());
                                    goldEvent.call();
                                } else {
                                    goldEmptyEvent.call();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * True when at least one row has the "pic" type; an empty list returns false at once.
     */
    public boolean hasPictureItems() {
        if (items.size() <= 0)
            return false;
        boolean hasPictures = false;
        for (int i = 0; i < items.size(); i++) {
            if ("pic".equals(items.get(i).getItemType())) {
                hasPictures = true;
                break;
            }
        }
        return hasPictures;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // On a picture change, the first picture row whose url equals the event's url takes the
        // new follow and like flags, and notifyChange rebinds it; the break stops at that first
        // match.
        pictureChangeDisposable = RxBus.getDefault().toObservable(PictureChangeEvent.class)
                .subscribe(new Consumer<PictureChangeEvent>() {
                    @Override
                    public void accept(PictureChangeEvent event) throws Exception {
                        try {
                            if (event != null && event.info != null) {
                                for (MultiItemViewModel item : items) {
                                    if (item instanceof ItemPictureVM) {
                                        ItemPictureVM itemPictureVM = (ItemPictureVM) item;
                                        if (TextUtils.equals(itemPictureVM.picture.get().url, event.info.getUrl())) {
                                            itemPictureVM.picture.get().favorites = event.info.isFollow();
                                            itemPictureVM.picture.get().good = event.info.isLike();
                                            itemPictureVM.picture.notifyChange();
                                            break;
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        // A refresh event replaces the list with the pictures that openSnapPreview cached under
        // "param".
        refreshDisposable = RxBus.getDefault().toObservable(RefreshPictureListEvent.class)
                .subscribe(new Consumer<RefreshPictureListEvent>() {
                    @Override
                    public void accept(RefreshPictureListEvent event) throws Exception {
                        try {
                            if (event == null)
                                return;
                            // The refresh is skipped while finishLoadMoreEvent holds TRUE. getValue() is
                            // unboxed here, so a null value throws and ends in the catch below
                            // without touching the list.
                            if (uiEvents.finishLoadMoreEvent.getValue()) {
                                return;
                            }
                            // "param" is the key openSnapPreview uses for its picture list; a
                            // missing or empty list leaves the current rows untouched.
                            List<PictureListInfo.DataBean> data = CacheMemoryUtils.getInstance().get("param");
                            if (data == null || data.isEmpty()) {
                                return;
                            }
                            List<MultiItemViewModel> list = new ArrayList<>();
                            // If building a row throws, the rows built before it are still used.
                            try {
                                for (PictureListInfo.DataBean datum : data) {
                                    MultiItemViewModel itemViewModel = new ItemPictureVM(PictureListVM.this, datum);
                                    itemViewModel.multiItemType(PIC_TYPE);
                                    list.add(itemViewModel);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // loadNextPageOrEnd runs before the authors are reinserted, so
                            // items.size() counts only pictures: 40 cached pictures with pagerows
                            // 20 set page 3, and 2 queued authors added afterwards do not change
                            // that.
                            items.clear();
                            items.addAll(list);
                            loadNextPageOrEnd();
                            insertPendingItemsInto();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Runs on every exit, early returns included, and clears the whole
                            // memory cache so a stale "param" list is never applied twice.
                            CacheMemoryUtils.getInstance().clear();
                        }
                    }
                });
        // Both subscriptions go into RxSubscriptions so removeRxBus can take them out again.
        RxSubscriptions.add(pictureChangeDisposable);
        RxSubscriptions.add(refreshDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(pictureChangeDisposable);
        RxSubscriptions.remove(refreshDisposable);
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int loadPage) {
        // Each DataBean becomes a picture row tagged PIC_TYPE; when parsing fails partway, the
        // rows built so far are returned, possibly none.
        List<MultiItemViewModel> itemViewModelList = new ArrayList<>();
        try {
            PictureListInfo pictureListInfo = response.getBean(PictureListInfo.class, true);
            List<PictureListInfo.DataBean> data = Utils.transform(pictureListInfo.data);
            for (PictureListInfo.DataBean datum : data) {
                MultiItemViewModel itemViewModel = new ItemPictureVM(this, datum);
                itemViewModel.multiItemType(PIC_TYPE);
                itemViewModelList.add(itemViewModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return itemViewModelList;
    }

    @Override
    public int getItemVariableId() {
        return 0;
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    /**
     * The toolbar's right button toggles the album's collect state.
     */
    @Override
    public void onRightClick() {
        collectAlbum();
    }

    @Override
    public FindAlbumImageListRq createRequest(int pageIndex) {
        // resetEvent fires before the page-1 request is built.
        if (pageIndex == 1)
            resetEvent.call();
        FindAlbumImageListRq findAlbumImageListRq = new FindAlbumImageListRq(getAlbumId());
        // The page index is passed to the request through setPagesize.
        findAlbumImageListRq.setPagesize(pageIndex);
        return findAlbumImageListRq;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
        // Setting the id also fetches the album details, so collected follows the server for the
        // new album.
        loadAlbumDetails();
    }

    /**
     * Finds the tapped picture's position among picture rows by id, caches the full picture list
     * under "param" for the refresh handler and opens the snap preview at that index with the
     * album id.
     */
    public void openSnapPreview(MultiItemViewModel item) {
        List<PictureListInfo.DataBean> pictureData = getPictureData();
        int i = 0;
        for (PictureListInfo.DataBean pictureDatum : pictureData) {
            // The item must be an ItemPictureVM, or the cast throws. When no id matches, i ends
            // equal to the list size.
            if (pictureDatum.id.equals(((ItemPictureVM) item).picture.get().id)) {
                break;
            }
            i++;
        }
        CacheMemoryUtils.getInstance().put("param", pictureData);
        ARouterUtils.navigation("/Activity/SnapPreview",
                new ARouterUtils.Builder()
                        .put("index", i)
                        .put("albumId", getAlbumId())
                        .build());
    }

    @Override
    public void bindItem(ItemBinding itemBinding, int position, MultiItemViewModel item) {
        // Rows whose type matches neither tag get no layout set here.
        String type = (String) item.getItemType();
        if (AUTHOR_TYPE.equals(type)) {
            itemBinding.set(9, R.layout.adapter_author_item);
        } else if (PIC_TYPE.equals(type)) {
            itemBinding.set(9, R.layout.adapter_picture_item);
        }
    }

    /**
     * Starts the image preview from the current activity with every picture, opening at the first
     * entry whose url equals the tapped row's url; with no match the index ends equal to the list
     * size.
     */
    public void openPreview(MultiItemViewModel itemViewModel) {
        List<IZLPreviewInfo> imageInfoList = buildPreviewInfos();
        int i = 0;
        for (; i < imageInfoList.size(); i++) {
            if (imageInfoList.get(i).getUrl().equals(((ItemPictureVM) itemViewModel).picture.get().url)) {
                break;
            }
        }
        PreviewBuilder.from(AppManager.getAppManager().currentActivity())
                .to(ZLVMPreviewActivity.class)
                .setImgs(imageInfoList)
                .setCurrentIndex(i)
                .setAlbumID(getAlbumId())
                .setSingleFling(true)
                .setProgressColor(R.color.colorAccent_light)
                .setType(PreviewBuilder.IndicatorType.Number)
                .start();
    }

    @Override
    public void refreshState(ObservableList items) {
        // After the base refresh, hasPictures is raised once picture rows exist and is never
        // lowered here.
        super.refreshState(items);
        if (hasPictureItems()) {
            if (!hasPictures.get()) {
                hasPictures.set(true);
            }
        }
    }
}
