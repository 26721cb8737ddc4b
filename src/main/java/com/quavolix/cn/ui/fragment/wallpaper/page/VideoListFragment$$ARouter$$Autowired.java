/*
 * When ARouter injects VideoListFragment, this copies the routed "categoryId" string argument into
 * its categoryId field, after looking up the serialization service.
 */
package com.quavolix.cn.ui.fragment.wallpaper.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoListFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoListFragment substitute = (VideoListFragment)target;
    // A missing key yields null from getString.
    substitute.categoryId = substitute.getArguments().getString("categoryId");
  }
}
