package com.quavolix.cn.ui.activity.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.app.GlobalConfig;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.PhotoInfoBean;
import com.quavolix.cn.data.event.RefreshThreadEvent;
import com.quavolix.cn.data.http.BasicsRequest;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.post.AddComment;
import com.quavolix.cn.request.post.AddLevelCommentRq;
import com.quavolix.cn.ui.activity.ReplyActivity;
import com.quavolix.cn.utils.QiNiuUploadUtils;
import com.quavolix.cn.utils.XToastUtils;
import com.xuexiang.xutil.net.JsonUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * VM of ReplyActivity: a reply to a thread (type 1, a new floor with text and photos) or inside a
 * floor (type 2, text only). On success the thread and floor pages refresh and the screen closes.
 */
public class ReplyVM extends ToolbarViewModel<Repository> {

    /** The reply text, bound two-way to the edit box. */
    public ObservableField<String> content = new ObservableField<>();
    /** The thread id (type 1) or the floor id (type 2). */
    public String targetId;
    public int replyType = ReplyActivity.TYPE_DEFAULT;
    /** The sub-reply answered inside the floor (type 2); null answers the floor itself. */
    public String parentId;

    public ReplyVM(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setReplyType(int replyType) {
        this.replyType = replyType;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * Type 2 sends the text at once. Type 1 first uploads the photos to Qiniu (in their order) and
     * sends their upload answers as a JSON array in imageUrl; without photos it sends the text only.
     */
    public void submitReply(List<PhotoInfoBean> photos) {
        if (replyType == ReplyActivity.TYPE_REPLY) {
            AddLevelCommentRq rq = new AddLevelCommentRq(targetId);
            rq.pid = parentId;
            rq.content = content.get();
            send(rq);
            return;
        }
        List<File> files = new ArrayList<>();
        for (PhotoInfoBean photo : photos) {
            if (photo.getFile() != null) {
                files.add(photo.getFile());
            }
        }
        if (files.isEmpty()) {
            send(createComment(null));
            return;
        }
        QiNiuUploadUtils.putImpToQuid(disposable -> showDialog("上传中..."), GlobalConfig.BUCKET_NAME, files, new QiNiuUploadUtils.QiNiuCallbackImages() {
            @Override
            public void onSuccess(List<QiNiuUploadUtils.QiNiuReturnBody> keys) {
                dismissDialog();
                send(createComment(JsonUtil.toJson(keys)));
            }

            @Override
            public void onError(String errMsg) {
                dismissDialog();
                XToastUtils.error("图片上传失败");
            }
        });
    }

    private AddComment createComment(String imageUrl) {
        AddComment rq = new AddComment(targetId);
        rq.content = content.get();
        rq.imageUrl = imageUrl;
        return rq;
    }

    /**
     * Posts the reply; on success RefreshThreadEvent(replyType, answer) refreshes the thread (type 2
     * splices the floor's new reply preview from the answer's data) and the screen closes.
     */
    private void send(BasicsRequest rq) {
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
                                RxBus.getDefault().post(new RefreshThreadEvent(replyType, response));
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
