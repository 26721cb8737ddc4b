package com.quavolix.cn.ui.activity.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.R;
import com.quavolix.cn.app.GlobalConfig;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.PhotoInfoBean;
import com.quavolix.cn.data.entity.linkage.TopicGroupedItem;
import com.quavolix.cn.data.entity.thread.PostGoldInfo;
import com.quavolix.cn.data.event.RefreshForumListEvent;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.post.AddPostRq;
import com.quavolix.cn.request.post.FindPostGoldListRq;
import com.quavolix.cn.utils.QiNiuUploadUtils;
import com.quavolix.cn.utils.XToastUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * VM of PostingActivity: a new post with text, photos or a video, in the topic picked in
 * TopicListFragment (which posts its ItemInfo on RxBus), optionally paid with a gold price.
 */
public class PostingVM extends ToolbarViewModel<Repository> {

    /** The post text, bound two-way to the edit box. */
    public ObservableField<String> content = new ObservableField<>();
    /** The chosen topic's title, or the picker's prompt until one is chosen. */
    public ObservableField<String> topicTitle = new ObservableField<>();
    /** The gold prices a paid post can ask. */
    public ObservableField<PostGoldInfo> goldInfo = new ObservableField<>();
    public String topicId;
    /** The selected gold price's id, sent when the post is paid. */
    public String goldId;
    public boolean goldEnabled;

    private Disposable topicSubscription;

    public PostingVM(@NonNull Application application, Repository model) {
        super(application, model);
        topicTitle.set(application.getString(R.string.title_topic));
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The topic picker posts the chosen topic, then closes.
        topicSubscription = RxBus.getDefault().toObservable(TopicGroupedItem.ItemInfo.class)
                .subscribe(info -> {
                    topicId = info.id;
                    topicTitle.set(info.getTitle());
                });
        RxSubscriptions.add(topicSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(topicSubscription);
    }

    /** The gold price tag selected; its id becomes the post's goldId. */
    public void setSelectedTopic(PostGoldInfo.ItemsBean item) {
        goldId = item == null ? null : item.id;
    }

    /** Whether the post is paid (inprinciple 1) or free (0). */
    public void setGoldEnabled(boolean enabled) {
        goldEnabled = enabled;
    }

    public void loadGoldList() {
        model.get(new FindPostGoldListRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                goldInfo.set(response.getBean(PostGoldInfo.class, false));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Uploads the photos and video to Qiniu in one batch (in their order), then sends the post: the
     * upload answers of the images as a JSON array in imageUrl, the video's in videoUrl.
     */
    public void publish(List<PhotoInfoBean> photos) {
        List<File> files = new ArrayList<>();
        List<Boolean> videos = new ArrayList<>();
        for (PhotoInfoBean photo : photos) {
            if (photo.getFile() != null) {
                files.add(photo.getFile());
                videos.add(QiNiuUploadUtils.isVideo(photo.getFileUri()));
            }
        }
        if (files.isEmpty()) {
            addPost(null, null);
            return;
        }
        QiNiuUploadUtils.putImpToQuid(disposable -> showDialog("上传中..."), GlobalConfig.BUCKET_NAME, files, new QiNiuUploadUtils.QiNiuCallbackImages() {
            @Override
            public void onSuccess(List<QiNiuUploadUtils.QiNiuReturnBody> keys) {
                dismissDialog();
                List<QiNiuUploadUtils.QiNiuReturnBody> images = new ArrayList<>();
                List<QiNiuUploadUtils.QiNiuReturnBody> video = new ArrayList<>();
                for (int i = 0; i < keys.size(); i++) {
                    (videos.get(i) ? video : images).add(keys.get(i));
                }
                addPost(images.isEmpty() ? null : JsonUtil.toJson(images), video.isEmpty() ? null : JsonUtil.toJson(video));
            }

            @Override
            public void onError(String errMsg) {
                dismissDialog();
                XToastUtils.error("上传失败");
            }
        });
    }

    /**
     * Sends the post; on success the forum lists reload and the screen closes.
     */
    private void addPost(String imageUrl, String videoUrl) {
        AddPostRq rq = new AddPostRq(topicId);
        rq.content = content.get();
        rq.imageUrl = imageUrl;
        rq.videoUrl = videoUrl;
        rq.inprinciple = goldEnabled ? 1 : 0;
        rq.goldId = goldEnabled ? goldId : null;
        model.post(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                XToastUtils.success(response.getMsg());
                                RxBus.getDefault().post(new RefreshForumListEvent());
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
