/*
 * Base view model for paged forum lists whose rows are ItemBaseForumVM items. Rows are kept
 * current in two ways: a RefreshForumEvent from the RxBus, or a successful post-payment request
 * made here, is parsed into a ForumPageInfo.DataBean and written into the row with the same id. It
 * also opens the image previewer for a row, pairing each picture URL with the on-screen bounds of
 * one of that row's views. removeRxBus drops the bus subscription that registerRxBus stored.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import android.app.Application;
import android.graphics.Rect;
import android.os.Parcel;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.ForumPageInfo;
import com.quavolix.cn.data.entity.abs.AbsForumInfo;
import com.quavolix.cn.data.event.RefreshForumEvent;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.data.http.PageRequest;
import com.quavolix.cn.request.post.AddPostPaymentRq;
import com.quavolix.cn.ui.activity.PostingActivity;
import com.quavolix.cn.ui.fragment.common.ZLPreviewFragment;
import com.quavolix.cn.utils.Utils;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;

public abstract class BaseForumVM<Q extends PageRequest> extends SimplePageViewModel<Q> {
    public String forumId;
    public boolean visibleToUser = false;
    /**
     * Held so that removeRxBus can remove the same subscription that registerRxBus created.
     */
    public Disposable refreshSubscription;

    /**
     * Row type keys; FloorVM declares its own constants with these same two values for its post
     * and sub-post rows.
     */
    public static final String ITEM_TYPE_POST = "11";
    public static final String ITEM_TYPE_SUB_POST = "12";
    public static final String ITEM_TYPE_REPLY = "13";
    public static final String ITEM_TYPE_FOOTER = "14";

    public BaseForumVM(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    /**
     * 发布
     */
    public BindingCommand postCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The activity is started from the callback given to checkLoginToken, not directly.
            Utils.checkLoginToken(()->startActivity(PostingActivity.class));
        }
    });

    /**
     * Sends an AddPostPaymentRq for the author, showing a loading dialog from subscription until
     * doFinally dismisses it on success, error or disposal. The subscription is also handed to
     * this view model as a Disposable consumer.
     */
    public void addPostPayment(String authorId) {
        // A null or empty author id skips the request entirely.
        if (TextUtils.isEmpty(authorId)) {
            return;
        }
        ((Repository) model).get(new AddPostPaymentRq(authorId))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(this::dismissDialog)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // If the server marks the response as failed, the list stays
                            // unchanged.
                            if (!response.isSucceed()) {
                                return;
                            }
                            // Updates this view model's rows directly instead of posting to the
                            // RxBus, so only this list changes through this path.
                            updateForumItem(new RefreshForumEvent(response));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void setForumId(String forumId) {
        this.forumId = forumId;
    }

    public String getForumId() {
        return forumId;
    }

    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Every RefreshForumEvent posted on the bus is applied to this list's rows; a null event
        // is ignored.
        refreshSubscription = RxBus.getDefault().toObservable(RefreshForumEvent.class).subscribe(new Consumer<RefreshForumEvent>() {
            @Override
            public void accept(RefreshForumEvent event) throws Exception {
                if (event == null) {
                    return;
                }
                updateForumItem(event);
            }
        });
        RxSubscriptions.add(refreshSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes exactly the subscription stored by registerRxBus.
        RxSubscriptions.remove(refreshSubscription);
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public int getItemVariableId() {
        return 0;
    }

    /**
     * Builds one Preview per picture URL and opens the previewer at index. Bounds are chosen by
     * position: picture 0 uses topView, picture 1 uses bottomView, and every later picture uses
     * actionView, so with four URLs the last two share actionView's rectangle. A missing view
     * leaves an empty Rect for that picture.
     */
    public void openImagePreview(ItemBaseForumVM itemBaseForumVM, int index) {
        AbsForumInfo info = (AbsForumInfo) itemBaseForumVM.info.get();
        List<Preview> previews = new ArrayList<>();
        int i = 0;
        for (String picUrl : Utils.transform(info.picUrls())) {
            Preview preview = new Preview();
            preview.setUrl(Utils.decryptUrl(picUrl, true));
            Rect bounds = new Rect();
            switch (i) {
                case 0:
                    if (itemBaseForumVM.topView != null) {
                        itemBaseForumVM.topView.getGlobalVisibleRect(bounds);
                    }
                    break;
                case 1:
                    if (itemBaseForumVM.bottomView != null) {
                        itemBaseForumVM.bottomView.getGlobalVisibleRect(bounds);
                    }
                    break;
                default:
                    if (itemBaseForumVM.actionView != null) {
                        itemBaseForumVM.actionView.getGlobalVisibleRect(bounds);
                    }
                    break;
            }
            preview.setBounds(bounds);
            i++;
            previews.add(preview);
        }
        // Launched from whichever activity AppManager reports as current, starting at the caller's
        // index.
        PreviewBuilder
                .from(AppManager.getAppManager().currentActivity())
                .setImgs(previews)
                .setUserFragment(ZLPreviewFragment.class)
                .setCurrentIndex(index)
                .setSingleFling(true)
                .setDrag(true)
                .setProgressColor(com.quavolix.cn.R.color.colorAccent_light)
                .setType(PreviewBuilder.IndicatorType.Number)
                .start();
    }

    public void setVisibleToUser(boolean visibleToUser) {
        this.visibleToUser = visibleToUser;
    }

    /**
     * Parcelable entry handed to the previewer; openImagePreview fills url and bounds and leaves
     * videoUrl null.
     */
    public static class Preview implements IPreviewInfo {
        public String url;
        public String videoUrl;
        public Rect bounds;

        /**
         * Required by Parcelable so entries can be rebuilt through the Parcel constructor.
         */
        public static final Creator<Preview> CREATOR = new Creator<Preview>() {
            @Override
            public Preview createFromParcel(Parcel in) {
                return new Preview(in);
            }

            @Override
            public Preview[] newArray(int size) {
                return new Preview[size];
            }
        };

        public Preview() {
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        @Override
        public Rect getBounds() {
            return this.bounds;
        }

        @Override
        public String getUrl() {
            return this.url;
        }

        @Nullable
        @Override
        public String getVideoUrl() {
            return this.videoUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order url, videoUrl, bounds must match the read order in Preview(Parcel),
            // or fields are restored into the wrong slots.
            dest.writeString(this.url);
            dest.writeString(this.videoUrl);
            dest.writeParcelable(this.bounds, flags);
        }

        public Preview(Parcel in) {
            this.url = in.readString();
            this.videoUrl = in.readString();
            this.bounds = in.readParcelable(Rect.class.getClassLoader());
        }

        public void setBounds(Rect bounds) {
            this.bounds = bounds;
        }
    }

    /**
     * Parses the event's response into a DataBean, replaces the info of the first row whose id
     * equals the bean's id, then reloads that row and stops. If no row matches, the list is
     * untouched. Any exception, such as a row that is not an ItemBaseForumVM or a missing bean, is
     * logged and ends the scan.
     */
    private void updateForumItem(RefreshForumEvent event) {
        try {
            ForumPageInfo.DataBean bean = event.jsonResponse.getBean(ForumPageInfo.DataBean.class, false);
            for (MultiItemViewModel item : items) {
                ItemBaseForumVM forumVM = (ItemBaseForumVM) item;
                AbsForumInfo info = (AbsForumInfo) forumVM.info.get();
                // Example: with bean id "7", rows "3" and "5" are skipped and row "7" is updated;
                // TextUtils.equals also treats two null ids as equal.
                if (!TextUtils.equals(bean.id, info.id())) {
                    continue;
                }
                forumVM.info.set(bean);
                forumVM.reload();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
