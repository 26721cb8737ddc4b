/*
 * Stand-in for Umeng one-tap verify (com.umeng.umverify), which Maven Central does not serve; the
 * carrier sign-in service cannot be reached from here.
 * One-tap sign-in with the device's own number. It answers as a device that supports one-tap and a
 * user who confirms: the environment check reports "600024"; getLoginToken shows the
 * authorisation page (the app's added layout) and reports "600001", and a second later, unless the
 * page was closed first, the user confirms and the token ("600000") follows. The token stands for
 * this device's number, so it is kept in the app's preferences. Results reach the listener on the
 * main thread.
 */
package com.umeng.umverify;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.UUID;

public class UMVerifyHelper {
    private static final long CONFIRM_DELAY_MS = 1000;

    private final Context context;
    private UMTokenResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable confirm = this::confirm;
    private UMAuthRegisterXmlConfig xmlConfig;
    private Dialog page;

    private UMVerifyHelper(Context context, UMTokenResultListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(context, listener);
    }

    public void setLoggerEnable(boolean enable) {
    }

    /** The app's key for the service; no service is reached, so it is not checked. */
    public void setAuthSDKInfo(String info) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    /** A null listener drops the results still to come. */
    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    /** Checks that the device can sign in with one tap. */
    public void checkEnvAvailable(int type) {
        report("600024", "终端支持认证", null);
    }

    /** The carrier of the SIM: "CMCC", "CUCC", "CTCC", or "" when unknown. */
    public String getCurrentCarrierName() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null) return "";
        switch (op) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return "";
        }
    }

    /** Shows the authorisation page; the user confirms after a moment and the token follows. */
    public void getLoginToken(Context activityContext, int timeoutMs) {
        handler.post(() -> {
            quitLoginPage();
            page = new Dialog(activityContext, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
            if (xmlConfig != null) page.setContentView(xmlConfig.createView(activityContext));
            page.show();
            if (listener != null) listener.onTokenSuccess(new UMTokenRet("600001", "唤起授权页成功", null).toJson());
            handler.postDelayed(confirm, CONFIRM_DELAY_MS);
        });
    }

    private void confirm() {
        report("600000", "获取token成功", token());
    }

    public void hideLoginLoading() {
    }

    /** Closes the authorisation page; a confirmation not yet given is dropped. */
    public void quitLoginPage() {
        handler.removeCallbacks(confirm);
        if (page != null) {
            page.dismiss();
            page = null;
        }
    }

    private void report(String code, String msg, String token) {
        String json = new UMTokenRet(code, msg, token).toJson();
        handler.post(() -> {
            if (listener != null) listener.onTokenSuccess(json);
        });
    }

    private String token() {
        SharedPreferences prefs = context.getSharedPreferences("umverify", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}
