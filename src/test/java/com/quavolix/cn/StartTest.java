package com.quavolix.cn;

import static org.junit.Assert.assertTrue;

import com.quavolix.cn.ui.activity.MainActivity;

import org.junit.Test;

/** J1, J5: the app starts from its launcher activity and reaches the main tabs. */
public class StartTest extends AppTest {

    @Test
    public void agreeingToPrivacyOpensTheMainTabs() {
        MainActivity main = startApp();
        waitUntil(() -> texts(main.getWindow().getDecorView()).contains("首页"));
        System.out.println(texts(main.getWindow().getDecorView()));
        assertTrue(texts(main.getWindow().getDecorView()).contains("我的"));
    }
}
