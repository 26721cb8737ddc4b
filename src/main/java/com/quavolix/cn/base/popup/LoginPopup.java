/*
 * Shows a blurred, centred popup built from the quick-login layout, sized to three quarters of the
 * screen in each direction, with no click handling of its own.
 */
package com.quavolix.cn.base.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.quavolix.cn.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * <pre>
 *     desc   : 快速登录
 * </pre>
 */

public class LoginPopup extends BasePopupWindow {

    public LoginPopup(Context context) {
        super(context);
        setContentView(onCreateContentView());
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_login_popup);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Both sizes come from the current screen each time the view is created, e.g. 1920 / 4 * 3
        // = 1440 pixels high.
        setWidth(ScreenUtils.getScreenWidth() / 4 * 3);
        setPopupGravity(Gravity.CENTER);
        setHeight(ScreenUtils.getScreenHeight() / 4 * 3);
        setBlurBackgroundEnable(true);
    }

}
