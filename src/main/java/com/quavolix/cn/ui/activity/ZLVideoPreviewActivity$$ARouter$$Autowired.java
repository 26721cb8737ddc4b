/*
 * Copies the routed "index" extra into the target video preview activity's start position, after
 * first looking up the router's serialization service, which the injection itself does not use.
 */
package com.quavolix.cn.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZLVideoPreviewActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ZLVideoPreviewActivity substitute = (ZLVideoPreviewActivity)target;
    // When the extra is absent, getIntExtra returns the field's current value, so startPosition
    // stays unchanged (0 until set).
    substitute.startPosition = substitute.getIntent().getIntExtra("index", substitute.startPosition);
  }
}
