/*
 * Backs several settings-style screens with one view model: about text, promotion link, cache
 * size, redeem code, signature update, logout and topic list. Each load method sends a request
 * through the repository, usually showing a progress dialog until the request ends. On a
 * successful response it copies fields into observable fields that the layouts bind to. Commands
 * check their input before acting. A signature update chains postUpdate into loadUserInfo, which
 * saves the refreshed user, posts RefreshUserEvent and finishes the screen.
 */
package com.quavolix.cn.ui.fragment.common.vm;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ClipboardUtils;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.AboutInfo;
import com.quavolix.cn.data.entity.PromotionInfo;
import com.quavolix.cn.data.entity.TopicListInfo;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.data.entity.ZLUser;
import com.quavolix.cn.data.event.RefreshUserEvent;
import com.quavolix.cn.data.event.UserStatusEvent;
import com.quavolix.cn.data.http.BasicsRequest;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.FindPromotionRq;
import com.quavolix.cn.request.RedeemCodeRq;
import com.quavolix.cn.request.common.AboutRq;
import com.quavolix.cn.request.post.FindCategoryLinkageTopicRq;
import com.quavolix.cn.request.user.FindUserInfoRq;
import com.quavolix.cn.request.user.UpdateUserRq;
import com.quavolix.cn.utils.DataCleanManager;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.XToastUtils;
import com.quavolix.cn.utils.rxutil2.rxjava.RxJavaUtils;
import com.quavolix.cn.utils.rxutil2.rxjava.task.RxAsyncTask;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class CommonVM extends ToolbarViewModel<Repository> {

    public ObservableField<String> aboutContent = new ObservableField<>();
    public ObservableField<String> aboutPhone = new ObservableField<>();
    /**
     * Bound to the redeem-code input and read by exchangeCommand.
     */
    public ObservableField<String> exchangeCode = new ObservableField<>();
    /**
     * 推广
     */
    public ObservableField<String> promotionDes = new ObservableField<>();
    /**
     * Holds the base promotion link; copyLinkCommand appends the current user's UUID to it.
     */
    public ObservableField<String> promotionValue = new ObservableField<>();

    /**
     * 缓存大小
     */
    public ObservableField<String> cacheSize = new ObservableField<>();
    /**
     * 个性签名
     */
    public ObservableField<String> signatureInput = new ObservableField<>();

    /**
     * One-shot signal fired by onRightClick for the hosting view to observe.
     */
    public SingleLiveEvent finishEvent = new SingleLiveEvent();
    public SingleLiveEvent refreshEvent = new SingleLiveEvent();
    /**
     * Set only in the constructor here: VISIBLE when a user is stored at construction time, GONE
     * otherwise.
     */
    public ObservableInt loginVisibility = new ObservableInt(View.GONE);
    public ObservableField<TopicListInfo> topicInfo = new ObservableField<>();
    public BindingCommand exchangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Null and empty input both show an error toast and send nothing.
            if (TextUtils.isEmpty(exchangeCode.get())) {
                XToastUtils.error("不能为空");
                return;
            }
            redeemCode(exchangeCode.get());
        }
    });

    public BindingCommand logoutCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The logout runs before the two events are posted, so any handler that reads the user
            // sees the signed-out state.
            ZLUser.getCurrentUser().logout();
            RxBus.getDefault().post(new RefreshUserEvent());
            RxBus.getDefault().post(new UserStatusEvent());
            finish();
        }
    });

    public BindingCommand copyLinkCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String link = promotionValue.get();
            if (TextUtils.isEmpty(link)) {
                XToastUtils.warning("链接为空，请稍候再试");
                return;
            }
            // The format adds "?id=<UUID> \t" and the hint text, which MyStringUtils.concat joins
            // to the link.
            ClipboardUtils.copyText(MyStringUtils.concat(link, String.format("?id=%s \t%s", ZLUser.getUser().UUID, "复制到本地浏览器打开")));
            XToastUtils.success("复制成功");
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only fires the signal; the observer decides what a refresh does.
            refreshEvent.call();
        }
    });

    public CommonVM(@NonNull Application application, Repository model) {
        super(application, model);
        loginVisibility.set(ZLUser.getUser() == null ? View.GONE : View.VISIBLE);
    }

    private void redeemCode(String code) {
        RedeemCodeRq redeemCodeRq = new RedeemCodeRq(code);
        model.post(redeemCodeRq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                // Shows the server's message on success; this handler shows
                                // nothing when the response fails.
                                XToastUtils.success(response.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    @Override
    public void onRightClick() {
        super.onRightClick();
        // After the base handling, signals the view through finishEvent.
        finishEvent.call();
    }

    public void loadCacheSize() {
        // The size is computed in doInIOThread and set in doInUIThread. If computing throws, null
        // is passed on and cacheSize becomes null.
        addSubscribe(RxJavaUtils.executeAsyncTask(new RxAsyncTask<Void, String>(null) {

            @Override
            public String doInIOThread(Void input) {
                String totalCacheSize = null;
                try {
                    totalCacheSize = DataCleanManager.getTotalCacheSize(BaseApplication.getInstance());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return totalCacheSize;
            }

            @Override
            public void doInUIThread(String totalCacheSize) {
                cacheSize.set(totalCacheSize);
            }
        }));
    }

    /**
     * Both promotion fields are overwritten only on success; a failed response keeps their
     * previous values.
     */
    public void loadPromotion() {
        FindPromotionRq rq = new FindPromotionRq();
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                PromotionInfo bean = response.getBean(PromotionInfo.class, false);
                                promotionDes.set(bean.des);
                                promotionValue.set(bean.v);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void loadUserInfo() {
        FindUserInfoRq rq = new FindUserInfoRq();
        model.get(rq)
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
                                // On success the fetched profile is merged into the stored user
                                // via refresh, saved, announced through RefreshUserEvent, and the
                                // screen is closed, in that order. If no user is stored, refresh
                                // throws and the catch leaves the screen open.
                                User bean = response.getBean(User.class, false);
                                User refreshUser = ZLUser.getUser();
                                refreshUser.refresh(bean);
                                ZLUser.getCurrentUser().saveUserInfo(refreshUser);
                                RxBus.getDefault().post(new RefreshUserEvent());
                                // Finishing here is what closes the screen at the end of the
                                // signature flow started in updateSignature.
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void onSignatureSubmit() {
        String signature = signatureInput.get();
        // Null or empty input shows a warning and sends nothing.
        if (TextUtils.isEmpty(signature)) {
            XToastUtils.warning("好像没输入什么吧..");
            return;
        }
        updateSignature(signature);
    }

    public void updateSignature(String signature) {

        // This request overrides isShowMsg with both flags true, whereas loadLabels in
        // CategoryAlbumVM sets both to false.
        UpdateUserRq updateUserRq = new UpdateUserRq() {
            @Override
            public boolean[] isShowMsg() {
                return new boolean[]{true, true};
            }
        };
        // Only signature is assigned; every other field keeps the UpdateUserRq default.
        updateUserRq.signature = signature;

        // On a successful response the profile is reloaded, which saves the user and then finishes
        // the screen.
        postUpdate(updateUserRq, new BindingCommand(response -> loadUserInfo()));
    }

    /**
     * command may be null. When given, it runs with the response before RefreshUserEvent is
     * posted.
     */
    private void postUpdate(UpdateUserRq userRq, BindingCommand command) {
        model.post(userRq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // Like the other handlers, only a successful response runs the
                            // callback and posts the event.
                            if (!response.isSucceed())
                                return;
                            if (command != null)
                                command.execute(response);
                            // With updateSignature, command only starts the asynchronous
                            // loadUserInfo. RefreshUserEvent is therefore posted once here right
                            // away and again when that reload succeeds.
                            RxBus.getDefault().post(new RefreshUserEvent());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void loadAbout(int type) {
        AboutRq rq = new AboutRq(type);
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                AboutInfo bean = response.getBean(AboutInfo.class, false);
                                // Content and phone come from the same bean and change together,
                                // and only on a successful response.
                                aboutContent.set(bean.content);
                                aboutPhone.set(bean.phone);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    /**
     * 加载话题列表
     */
    public void loadTopic() {
        // The whole response bean is stored, so bindings read the topics from topicInfo.
        BasicsRequest request = new FindCategoryLinkageTopicRq();

        model.get(request)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .doFinally(() -> {
                    dismissDialog();
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                TopicListInfo bean = response.getBean(TopicListInfo.class, true);
                                topicInfo.set(bean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
