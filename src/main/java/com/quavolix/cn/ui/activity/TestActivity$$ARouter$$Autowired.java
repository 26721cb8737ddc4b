/*
 * Fetches ARouter's SerializationService into a field, then casts the target to TestActivity and
 * fills its name field from the intent's "name" string extra.
 */
package com.quavolix.cn.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**自动注入的一段代码
 */
public class TestActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TestActivity substitute = (TestActivity)target;
    substitute.name = substitute.getIntent().getStringExtra("name");
}
}
