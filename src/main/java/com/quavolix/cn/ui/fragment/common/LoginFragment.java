/*
 * Login screen that offers carrier one-tap login through the Umeng verify SDK and a WeChat
 * authorization path through UMShareAPI. initData creates the token listener, gets the helper,
 * starts the environment check and configures the authorization page with an extra custom layout.
 * The SDK answers in onTokenSuccess, where the success code hands the token to
 * LoginVM.simpleLogin. LoginVM drives the rest through events: dismissEvent starts WeChat OAuth,
 * toggleEvent repeats the environment check, and login success or failure closes the authorization
 * page. onDestroy detaches the listener and the custom layout and drops the helper.
 */
package com.quavolix.cn.ui.fragment.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentLoginBinding;
import com.quavolix.cn.ui.fragment.common.vm.LoginVM;
import com.quavolix.cn.utils.XToastUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.ThemeUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.Map;
import java.util.Set;

/**
 * 登录
 */
@Route(path = "/Fragment/LOGIN")
public class LoginFragment extends ZLBaseFragment<FragmentLoginBinding, LoginVM> {
    /**
     * Created in initData and released in onDestroy. The token listener, the custom layout's click
     * handler and the event observers all reach the SDK through this field.
     */
    public UMVerifyHelper verifyHelper;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The listener must exist before getInstance, which takes it. Its callbacks read
        // verifyHelper through the field rather than a local, so they use the instance assigned
        // below.
        UMTokenResultListener listner = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String data) {
                try {
                    //解析token
                    UMTokenRet tokenRet = UMTokenRet.fromJson(data);
                    Logger.d("onTokenSuccess");
                    Logger.d("onTokenSuccess:" + tokenRet.getCode());


                    // Code 600024 leads straight to getLoginToken with the activity and 5000. The
                    // three codes are tested separately, and a code that matches none of them is
                    // only logged.
                    if ("600024".equals(tokenRet.getCode())) {
                        verifyHelper.getLoginToken(getActivity(), 5000);
                    }
                    //唤起授权页成功
                    if ("600001".equals(tokenRet.getCode())) {
                        Logger.d("onTokenSuccess:唤起授权页成功");
                    }
                    //token获取成功
                    if ("600000".equals(tokenRet.getCode())) {
                        // The loading indicator and the authorization page are closed first, and
                        // then the token goes to LoginVM.simpleLogin. A parse failure or any other
                        // exception in this block is only printed.
                        Logger.d("获取token成功");
                        String token = tokenRet.getToken();
                        verifyHelper.hideLoginLoading();
                        verifyHelper.quitLoginPage();
                        viewModel.simpleLogin(token);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String data) {
                // Token failures are only logged, and the authorization page is left as it is.
                Logger.d("onTokenFailed:" + data);
            }
        };


        //获取实例
        verifyHelper = UMVerifyHelper.getInstance(getActivity(), listner);
        verifyHelper.setLoggerEnable(true);
        verifyHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
        //检测是否可用
        verifyHelper.checkEnvAvailable(2);


        // Colors come from the theme via XUI's context, while the background, logo and button
        // images are given as drawable names. The switch-account link and the privacy checkbox are
        // hidden.
        verifyHelper.setAuthUIConfig(new UMAuthUIConfig.Builder()
                .setStatusBarColor(ThemeUtils.getColor(XUI.getContext(), R.color.colorPrimaryDark))
                .setNavColor(ThemeUtils.getColor(XUI.getContext(), R.color.colorPrimaryDark))
                .setNavText("一键登录")
                .setNavTextColor(ThemeUtils.getColor(XUI.getContext(), R.color.white))
                .setPageBackgroundPath("bg_content")
                .setWebNavColor(ThemeUtils.getColor(XUI.getContext(), R.color.colorPrimaryDark))
                .setWebViewStatusBarColor(ThemeUtils.getColor(XUI.getContext(), R.color.colorPrimaryDark))
                .setWebNavTextColor(ThemeUtils.getColor(XUI.getContext(), R.color.white))
                .setLogoImgPath("ic_launcher")
                .setSloganTextColor(ThemeUtils.getColor(XUI.getContext(), R.color.white))
                .setSloganTextSize(12)
                .setNumberColor(ThemeUtils.getColor(XUI.getContext(), R.color.white))
                .setLogBtnBackgroundPath("bg_radius_btn_50dp")
                .setSwitchAccTextColor(ThemeUtils.getColor(XUI.getContext(), R.color.white))
                .setSwitchAccHidden(true)
                .setCheckboxHidden(true)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .create());

        // Adds layout_login_type to the authorization page. The findViewById call inside
        // onViewCreated is the delegate's own lookup, and the other_type view it finds only quits
        // the login page.
        verifyHelper.addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_login_type, new UMAbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        //这里需要用到findViewById(id)找到对应的控件进行相关设置
                        findViewById(R.id.other_type).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                verifyHelper.quitLoginPage();
                            }
                        });
                    }
                })
                .build());
        // The carrier name reported by the SDK passes through LoginVM.getCarrierName before it
        // fills the 由%s提供认证服务 caption.
        viewModel.inputText.set(String.format("由%s提供认证服务", viewModel.getCarrierName(verifyHelper.getCurrentCarrierName())));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each observer is registered with this fragment as lifecycle owner. dismissEvent starts
        // WeChat OAuth with authListener, whose onComplete continues into the user info request.
        viewModel.dismissEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, authListener);
            }
        });
        viewModel.toggleEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Repeats the environment check from initData, and the listener then handles the
                // new code as described above.
                verifyHelper.checkEnvAvailable(2);
            }
        });
        viewModel.loginSuccessEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Closing the page and finishing are wrapped, so an exception from a page that is
                // already closed or a helper that is already released is only printed.
                try {
                    verifyHelper.hideLoginLoading();
                    verifyHelper.quitLoginPage();
                    viewModel.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        viewModel.loginFailEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                try {
                    // Unlike success, failure closes the page but does not call finish, so this
                    // fragment stays open.
                    Logger.d("mobileLoginError");
                    verifyHelper.hideLoginLoading();
                    verifyHelper.quitLoginPage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI has to receive the activity result so that the WeChat authorization started
        // from dismissEvent can report back to authListener.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The listener and the custom layout are detached before the field is cleared, so the SDK
        // no longer holds callbacks into this fragment.
        if (verifyHelper != null) {
            verifyHelper.setAuthListener(null);
            verifyHelper.removeAuthRegisterXmlConfig();
            verifyHelper = null;
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_login;
    }

    @Override
    public int initVariableId() {
        // 数据绑定变量的 BR id
        return 9;
    }

    /**
     * Runs the WeChat flow in two stages: this listener receives the OAuth result, then onComplete
     * requests the user's platform info, and that inner listener passes the info to
     * LoginVM.thirdPartyLogin. The progress dialog opened in onStart is closed in onComplete,
     * onError and onCancel.
     */
    public UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showDialog("准备授权");
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            dismissDialog();
            // With no data the flow stops here. Otherwise only the key names, not their values,
            // are logged.
            if (data == null) {
                return;
            }

            StringBuilder sb = new StringBuilder();
            Set<String> keys = data.keySet();
            for (String key : keys) {
                sb.append(key).append("\n");
            }
            Logger.d(sb.toString());
            // Errors and cancellation in this second stage are logged and shown as a toast.
            UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                    StringBuilder sb = new StringBuilder();
                    Set<String> keys = data.keySet();
                    for (String key : keys) {
                        sb.append(key).append("\n");
                    }

                    // The whole map is handed to LoginVM.thirdPartyLogin, and only its keys are
                    // logged.
                    if (viewModel != null) {
                        viewModel.thirdPartyLogin(data);
                    }
                    Logger.d("用户信息" + sb.toString());
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    Logger.d("错误:" + throwable.getMessage());
                    XToastUtils.error("错误" + throwable.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    Logger.d("用户已取消:");
                    XToastUtils.toast("用户已取消");
                }
            });
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Errors and cancellation in the first stage only close the dialog, with no message to
            // the user.
            dismissDialog();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissDialog();
        }
    };
}
