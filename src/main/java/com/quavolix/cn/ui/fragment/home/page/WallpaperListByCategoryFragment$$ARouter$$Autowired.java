/*
 * Sets categoryId on a WallpaperListByCategoryFragment from the "categoryId" string in its
 * arguments bundle. It first looks up ARouter's serialization service.
 */
package com.quavolix.cn.ui.fragment.home.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WallpaperListByCategoryFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WallpaperListByCategoryFragment substitute = (WallpaperListByCategoryFragment)target;
    substitute.categoryId = substitute.getArguments().getString("categoryId");
  }
}
