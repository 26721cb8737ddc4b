/*
 * Takes the URI from the launching intent and asks ARouter to open the route that matches it. The
 * activity finishes as soon as navigation either arrives or reports the route lost, so it only
 * lasts for the routing call. On arrival it logs the target's extras.
 */
package com.quavolix.cn.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * url scheme入口 Activity
 *
 */

public class SchemeFilterActivity extends FragmentActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d("onCreate");
        Uri uri = getIntent().getData();
        ARouter.getInstance().build(uri).navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                Logger.d("extras:" + postcard.getExtras().toString());
                finish();
            }

            @Override
            public void onLost(Postcard postcard) {
                finish();
            }
        });
    }
}
