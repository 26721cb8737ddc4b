/*
 * Routable at /Activity/test. On creation it asks ARouter to inject its @Autowired name field from
 * the launching intent, then logs that field. Injection must come before name is read, otherwise
 * name stays null.
 */
package com.quavolix.cn.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xuexiang.xutil.common.logger.Logger;

@Route(path = "/Activity/test")
public class TestActivity extends FragmentActivity {

    @Autowired
    public String name;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入参数
        ARouter.getInstance().inject(this);
        Logger.d("name:"+name);
    }
}
