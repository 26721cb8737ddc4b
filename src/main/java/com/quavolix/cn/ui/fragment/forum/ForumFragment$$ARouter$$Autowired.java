/*
 * Fills the forum fragment's categoryId from the string argument with the same key when the router
 * injects it. The fragment must already have arguments, or inject throws.
 */
package com.quavolix.cn.ui.fragment.forum;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForumFragment$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ForumFragment fragment = (ForumFragment) target;
        fragment.categoryId = fragment.getArguments().getString("categoryId");
    }
}
