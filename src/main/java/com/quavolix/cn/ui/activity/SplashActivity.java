/*
 * Shows a splash image for 100 ms and then opens MainActivity, with a privacy dialog in front of
 * the first launch. The stored boolean isAgreePrivacy decides the path. When it is false, the
 * splash timer starts only after the user accepts the dialog, and accepting also calls the
 * application's initUmeng and saves the flag. When it is true, the timer starts at once. Back key
 * presses go through KeyboardUtils, and the window goes fullscreen each time it gains focus.
 */
package com.quavolix.cn.ui.activity;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import com.quavolix.cn.R;
import com.quavolix.cn.app.AppApplication;
import com.quavolix.cn.utils.PrivacyUtils;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.activity.BaseSplashActivity;
import com.xuexiang.xutil.app.ActivityUtils;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SplashActivity extends BaseSplashActivity {

    @Override
    public int getSplashImgResId() {
        return R.mipmap.bg_splash;
    }

    @Override
    public void onCreateActivity() {
        StatusBarUtils.translucent(this, Color.TRANSPARENT);
        if (!SPUtils.getInstance().getBoolean("isAgreePrivacy")) {
            //首次进入，弹出隐私协议对话框
            PrivacyUtils.showPrivacyDialog(this, (dialog, which) -> {
                dialog.dismiss();

                ((AppApplication) XUI.getContext()).initUmeng();
                SPUtils.getInstance().put("isAgreePrivacy", true);
                startSplash(false);
            });
        } else {
            startSplash(false);
        }
    }

    @Override
    public long getSplashDurationMillis() {
        return 100L;
    }

    private void o() {
        try {
            PrivacyUtils.showPrivacyDialog(this, (dialog, which) -> {
                dialog.dismiss();
                SPUtils.getInstance().put("isAgreePrivacy", true);
                startSplash(false);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSplashFinished() {
        // Finishing after starting MainActivity removes the splash from the back stack.
        ActivityUtils.startActivity(MainActivity.class);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super.onKeyDown runs only when KeyboardUtils.onDisableBackKeyDown returns true for this
        // key; otherwise false is returned without calling it.
        return KeyboardUtils.onDisableBackKeyDown(keyCode) && super.onKeyDown(keyCode, event);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            try {
                // Hides the status and navigation bars in sticky immersive mode. The flags are set
                // again on every focus gain because the system can clear them, for example after a
                // dialog.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
