/*
 * Login screen model with three routes: a mobile number plus an SMS code, a one-tap token, and a
 * third-party profile map. All three post a request through Repository, show a dialog on subscribe
 * and dismiss it in doFinally. On success each saves the User through ZLUser and posts
 * RefreshUserEvent and UserStatusEvent. The SMS route reports back through loginSuccessEvent and
 * loginFailEvent, while the other two call finish(). The code button's enabled state and text are
 * driven by countDownListener, which is handed to TimeDownUtils in the constructor and again in
 * onDestroy.
 */
package com.quavolix.cn.ui.fragment.common.vm;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.data.entity.ZLUser;
import com.quavolix.cn.data.event.RefreshUserEvent;
import com.quavolix.cn.data.event.UserStatusEvent;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.MobileLoginRq;
import com.quavolix.cn.request.SendSmsRq;
import com.quavolix.cn.request.user.UserLoginRq;
import com.quavolix.cn.request.user.UserSimpleLoginRq;
import com.quavolix.cn.ui.fragment.common.LoadElementsFragment;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.XToastUtils;
import com.xuexiang.xutil.app.ActivityUtils;
import com.zliapp.ibrary.utils.CountDownHelper;
import com.zliapp.ibrary.utils.TimeDownUtils;

import java.util.Map;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;

public class LoginVM extends ToolbarViewModel<Repository> {

    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> inputText = new ObservableField<>();
    /**
     * Starts as an empty string, so mobileLogin rejects it until a code is typed.
     */
    public ObservableField<String> code = new ObservableField<>("");
    /**
     * This starting text is overwritten by countDownListener, first with the remaining number and
     * then with the retry text.
     */
    public ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    public ObservableBoolean codeButtonEnabled = new ObservableBoolean(true);

    //用户协议勾选状态
    public ObservableBoolean agreementChecked = new ObservableBoolean(false);

    //界面UI事件 ****************************************************************************************
    public SingleLiveEvent dismissEvent = new SingleLiveEvent();
    public SingleLiveEvent toggleEvent = new SingleLiveEvent();
    /**
     * Only mobileLogin fires these two events. The other login routes finish the screen instead.
     */
    public SingleLiveEvent loginSuccessEvent = new SingleLiveEvent();
    public SingleLiveEvent loginFailEvent = new SingleLiveEvent();

    /**
     * 构造方法（有参）
     */
    public LoginVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("登录");
        // Field initializers run before this body, so countDownListener is already set when it is
        // handed over here.
        TimeDownUtils.a(60).a(countDownListener);
    }

    //发送验证码
    public BindingCommand sendCodeCommand = new BindingCommand(this::sendSmsCode);
    //用户协议
    public BindingCommand userAgreementCommand = new BindingCommand(this::openUserAgreement);
    //隐私政策
    public BindingCommand privacyPolicyCommand = new BindingCommand(this::openPrivacyPolicy);
    /**
     * These two commands only fire their events. What the view does with them is left to the view.
     */
    public BindingCommand clearEventCommand = new BindingCommand(() -> toggleEvent.call());
    public BindingCommand dismissCommand = new BindingCommand(() -> dismissEvent.call());
    //登录
    public BindingCommand loginCommand = new BindingCommand(this::mobileLogin);


    /**
     * 验证手机号与验证码并登录
     */
    private void mobileLogin() {
        String mobileNumber = mobile.get();
        String verifyCode = code.get();
        // The number and code checks come before the agreement check. A user who fails both sees
        // only the first toast.
        if (!RegexUtils.isMobileSimple(mobileNumber) || TextUtils.isEmpty(verifyCode)) {
            XToastUtils.error("号码输入错误或验证码未输入");
            return;
        }

        if (!agreementChecked.get()) {
            XToastUtils.error("请先勾选“已阅读并同意《用户协议》《隐私政策》”");
            return;
        }

        MobileLoginRq request = new MobileLoginRq(mobileNumber, verifyCode);
        // doOnSubscribe(this) passes the Disposable to this view model. doFinally dismisses the
        // dialog on success, on error and on disposal alike.
        model.get(request).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onDefinedError(int errorType) {
                        // The base handler runs first, then the view is told the login failed.
                        super.onDefinedError(errorType);
                        loginFailEvent.call();
                    }

                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                // Parsing the bean and saving the user sit inside the try. A bad
                                // payload ends in loginFailEvent rather than an uncaught
                                // exception.
                                User user = response.getBean(User.class, false);
                                ZLUser.getCurrentUser().saveUserInfo(user);
                                // Both bus events are posted before loginSuccessEvent, so
                                // listeners elsewhere see the new user before this screen reacts.
                                RxBus.getDefault().post(new RefreshUserEvent());
                                RxBus.getDefault().post(new UserStatusEvent());
                                loginSuccessEvent.call();
                            } else {
                                loginFailEvent.call();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            loginFailEvent.call();
                        }
                    }
                });
    }

    /**
     * 获取短信验证码
     */
    private void sendSmsCode() {
        String mobileNumber = mobile.get();
        if (!RegexUtils.isMobileSimple(mobileNumber)) {
            XToastUtils.error("请输入正确的手机号码");
            return;
        }
        // The number is checked before any request is made, and no agreement check is done for
        // sending a code.
        model.post(new SendSmsRq(mobileNumber)).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                // This call is made only when the server reports success. A
                                // rejected send or an exception is just logged.
                                TimeDownUtils.a(60).b();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 用户协议
     */
    private void openUserAgreement() {
        Intent intent = ActivityUtils.getActivityIntent(ContainerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议");
        // The two document openers differ only in title and in this id; the fragment receives both
        // through the bundle extra.
        bundle.putInt("id", 3);
        intent.putExtra("bundle", bundle);
        intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
        ActivityUtils.startActivity(intent);
    }

    /**
     * 隐私政策
     */
    private void openPrivacyPolicy() {
        Intent intent = ActivityUtils.getActivityIntent(ContainerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "隐私政策");
        bundle.putInt("id", 2);
        intent.putExtra("bundle", bundle);
        intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
        ActivityUtils.startActivity(intent);
    }

    /**
     * 验证码倒计时监听
     */
    public CountDownHelper.OnCountDownListener countDownListener = new CountDownHelper.OnCountDownListener() {
        @Override
        public void a(int time) {
            if (codeButtonEnabled.get()) codeButtonEnabled.set(false);
            codeButtonText.set(String.valueOf(time));
        }

        @Override
        public void onStart() {
            codeButtonEnabled.set(false);
        }

        @Override
        public void a() {
            // Re-enables the button and switches its text to the retry wording rather than the
            // first label.
            codeButtonEnabled.set(true);
            codeButtonText.set("重新获取验证码");
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy() runs first. The listener is then handed to TimeDownUtils.c().b before
        // the field is nulled, since the reference is needed for that call.
        TimeDownUtils.c().b(countDownListener);
        countDownListener = null;
    }

    /**
     * 获取运营商名称
     */
    public String getCarrierName(String carrierName) {
        // TextUtils.isEmpty also covers null, which keeps a null from reaching the switch on a
        // String, where it would throw.
        if (TextUtils.isEmpty(carrierName)) {
            return "未知服务";
        }
        // The matching is exact and case-sensitive: "CMCC" gives 中国移动, while "cmcc" falls to 未知服务.
        switch (carrierName) {
            case "CUCC":
                return "中国联通";
            case "CMCC":
                return "中国移动";
            case "CTCC":
                return "中国电信";
            default:
                return "未知服务";
        }
    }

    /**
     * 一键登录
     */
    public void simpleLogin(String token) {
        // The token is sent unchecked. On failure nothing is shown or fired, and only exceptions
        // are logged.
        model.post(new UserSimpleLoginRq(token)).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this).doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog()).subscribe(new JsonHandleSubscriber() {
            @Override
            public void onSucceed(JsonResponse response) {
                try {
                    if (response.isSucceed()) {
                        User user = response.getBean(User.class, false);
                        ZLUser.getCurrentUser().saveUserInfo(user);
                        RxBus.getDefault().post(new RefreshUserEvent());
                        RxBus.getDefault().post(new UserStatusEvent());
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 微信登录
     *
     * @param data  微信信息
     */
    public void thirdPartyLogin(Map<String, String> data) {
        try {
            // The keys are read as given. A missing key leaves that request field null rather than
            // failing here.
            String sex = data.get("gender");
            String openid = data.get("openid");
            String nickname = data.get("name");
            String photo = data.get("profile_image_url");

            UserLoginRq request = new UserLoginRq();
            request.nickname = nickname;
            request.openid =openid;
            // The gender string is turned into the numeric form the request needs.
            request.sex = MyStringUtils.adjustGenderInt(sex);
            request.photo = photo;
            model.post(request).compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe(this).doOnSubscribe(disposable -> showDialog())
                    .doFinally(() -> dismissDialog()).subscribe(new JsonHandleSubscriber() {
                @Override
                public void onSucceed(JsonResponse response) {
                    try {
                        if (response.isSucceed()) {
                            User user = response.getBean(User.class, false);
                            ZLUser.getCurrentUser().saveUserInfo(user);
                            RxBus.getDefault().post(new RefreshUserEvent());
                            RxBus.getDefault().post(new UserStatusEvent());
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            XToastUtils.error("获取微信信息失败，请尝试其他登录方式");
        }
    }
}
