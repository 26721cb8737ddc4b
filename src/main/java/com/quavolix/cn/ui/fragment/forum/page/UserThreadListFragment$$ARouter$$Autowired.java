/*
 * Fills UserThreadListFragment.type from the fragment's arguments Bundle under the key "type".
 * Bundle.getInt gives 0 when the key is absent, which equals TYPE_THREAD.
 */
package com.quavolix.cn.ui.fragment.forum.page;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserThreadListFragment$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserThreadListFragment substitute = (UserThreadListFragment)target;
    substitute.type = substitute.getArguments().getInt("type");
  }
}
