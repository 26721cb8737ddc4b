/*
 * Fills a ZLSnapPreviewActivity's routed fields from its launching intent, looking up the router's
 * serialization service first.
 */
package com.quavolix.cn.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ZLSnapPreviewActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ZLSnapPreviewActivity substitute = (ZLSnapPreviewActivity)target;
        // A missing index extra keeps the field's current value, while a missing albumId extra
        // yields null.
        substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
        substitute.albumId = substitute.getIntent().getStringExtra("albumId");
    }
}
