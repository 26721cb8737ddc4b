package com.quavolix.cn.utils.update;

import com.quavolix.cn.utils.XToastUtils;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

/**
 * What an update check that found no update tells the user: only a check the user asked for
 * (needErrorTip) shows the reason; the automatic checks stay silent.
 */
public class CustomUpdateFailureListener implements OnUpdateFailureListener {

    public final boolean needErrorTip;

    public CustomUpdateFailureListener(boolean needErrorTip) {
        this.needErrorTip = needErrorTip;
    }

    @Override
    public void onFailure(UpdateError error) {
        if (!needErrorTip) {
            return;
        }
        if (error.getCode() == UpdateError.CHECK_NO_NEW_VERSION) {
            XToastUtils.info("已是最新版本");
        } else {
            XToastUtils.error(error.getMessage());
        }
    }
}
