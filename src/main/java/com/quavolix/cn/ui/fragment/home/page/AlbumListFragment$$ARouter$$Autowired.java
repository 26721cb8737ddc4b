/*
 * Fills the routed fields of an AlbumListFragment from its arguments bundle: the string stored
 * under "categoryId" and the int stored under "type". ARouter's serialization service is also
 * looked up on each call.
 */
package com.quavolix.cn.ui.fragment.home.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlbumListFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlbumListFragment substitute = (AlbumListFragment)target;
    substitute.categoryId = substitute.getArguments().getString("categoryId");
    substitute.type = substitute.getArguments().getInt("type");
  }
}
