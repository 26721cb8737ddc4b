/*
 * Backs the profile editing screen. The constructor calls loadLocalUser, which fills the photo,
 * nickname, genderText and signature fields from the locally stored user. Each edit posts an
 * UpdateUserRq through postUpdate, which shows a dialog while the request runs and, on success,
 * runs the edit's callback and broadcasts RefreshUserEvent. A photo change first uploads the file
 * with QiNiuUploadUtils and then posts the returned URL. After that, refreshUserInfo fetches the
 * user from the server, merges the result into the local user, saves it and reloads the fields.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.data.entity.ZLUser;
import com.quavolix.cn.data.event.RefreshUserEvent;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.user.FindUserInfoRq;
import com.quavolix.cn.request.user.UpdateUserRq;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.QiNiuUploadUtils;
import com.quavolix.cn.utils.Utils;
import com.qiniu.android.http.ResponseInfo;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 个人信息编辑
 **/
public class InformationVM extends ToolbarViewModel<Repository> {

    public ObservableField<String> photo = new ObservableField<>("");
    public ObservableField<String> nickname = new ObservableField<>("");
    public ObservableField<String> genderText = new ObservableField<>("");
    public ObservableField<String> signature = new ObservableField<>("");
    public ObservableField<String> extraInfo = new ObservableField<>("");

    public class UIChangeObservable {
        public SingleLiveEvent choosePhotoEvent = new SingleLiveEvent<>();
    }

    public UIChangeObservable uiChangeObservable = new UIChangeObservable();

    /**
     * 用户 头像编辑
     */
    public BindingCommand choosePhotoCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uiChangeObservable.choosePhotoEvent.call();
        }
    });

    public InformationVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("个人信息");
        loadLocalUser();
    }

    /**
     * 性别
     *
     * @param sex
     */
    public void updateSex(int sex) {
        // Each of the three update methods uses the same anonymous override, making isShowMsg
        // return {true, true} for its request.
        UpdateUserRq rq = new UpdateUserRq() {
            @Override
            public boolean[] isShowMsg() {
                return new boolean[]{true, true};
            }
        };
        rq.sex = sex;
        // The callback runs only after a successful post. It updates the displayed gender through
        // adjustGender and stores the new value in the local user under the sex key, both as the
        // string form of the number.
        postUpdate(rq, new BindingCommand<JsonResponse>((r) -> {
            genderText.set(MyStringUtils.adjustGender(String.valueOf(sex)));
            ZLUser.partUpdata("sex", String.valueOf(sex));
        }));
    }

    public void loadLocalUser() {
        // A failure while reading is printed and leaves any fields not yet set unchanged, so the
        // constructor does not throw from here.
        try {
            User user = ZLUser.getUser();
            photo.set(MyStringUtils.checkNull(user.photo));
            nickname.set(MyStringUtils.checkNull(user.nickname, "未设置"));
            // A missing nickname or signature shows 未设置, and the signature is passed through
            // Utils.middleEllipsis with 12 as its limit.
            signature.set(Utils.middleEllipsis(MyStringUtils.checkNull(user.signature, "未设置"), 12));
            genderText.set(MyStringUtils.adjustGender(user.sex));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param path 本地文件
     */
    public void uploadPhoto(String path) {
        showDialog();
        // The dialog opened above is dismissed on both outcomes. On success, the uploaded URL is
        // handed to updatePhoto; on error, nothing else happens.
        QiNiuUploadUtils.uploadPic("zl-imag", null, path, new QiNiuUploadUtils.QiNiuCallback() {
            @Override
            public void onError(String message, ResponseInfo info) {
                InformationVM.this.dismissDialog();
            }

            @Override
            public void onSuccess(String url) {
                InformationVM.this.updatePhoto(url);
                InformationVM.this.dismissDialog();
            }
        });
    }

    /**
     * 修改昵称
     *
     * @param nickname
     */
    public void updateNickname(String nickname) {
        UpdateUserRq rq = new UpdateUserRq() {
            @Override
            public boolean[] isShowMsg() {
                return new boolean[]{true, true};
            }
        };
        rq.nickname = nickname;
        postUpdate(rq, new BindingCommand<JsonResponse>((r) -> {
            this.nickname.set(nickname);
            ZLUser.partUpdata("nickname", nickname);
        }));
    }

    private void postUpdate(UpdateUserRq rq, BindingCommand<JsonResponse> r) {
        // The dialog opens on subscribe and closes in doFinally, so it goes away after success,
        // error or disposal.
        this.model.post(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe((d) -> this.showDialog())
                .doFinally(() -> this.dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // A null callback is allowed, and RefreshUserEvent is still posted. If
                            // the callback throws, the exception is printed and the event is
                            // skipped.
                            if (r != null) {
                                r.execute(response);
                            }
                            RxBus.getDefault().post(new RefreshUserEvent());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void refreshUserInfo() {
        // Unlike postUpdate, this fetch shows no dialog, because its subscribe and finally hooks
        // are empty.
        this.model.get(new FindUserInfoRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe((d) -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // Only a successful reply changes anything. In that case the fetched
                            // User is merged into the stored one with refresh, saved, announced
                            // with RefreshUserEvent, and the bound fields are then reloaded from
                            // local storage.
                            if (response.isSucceed()) {
                                User bean = response.getBean(User.class, false);
                                User user = ZLUser.getUser();
                                user.refresh(bean);
                                ZLUser.getCurrentUser().saveUserInfo(user);
                                RxBus.getDefault().post(new RefreshUserEvent());
                                InformationVM.this.loadLocalUser();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 修改头像
     *
     * @param photo
     */
    public void updatePhoto(String photo) {
        UpdateUserRq rq = new UpdateUserRq() {
            @Override
            public boolean[] isShowMsg() {
                return new boolean[]{true, true};
            }
        };
        rq.photo = photo;
        // After the photo update succeeds, the photo field is not set directly. Instead, it
        // changes when refreshUserInfo fetches the whole user and reloads the fields.
        postUpdate(rq, new BindingCommand<JsonResponse>((r) -> {
            refreshUserInfo();
        }));
    }
}
