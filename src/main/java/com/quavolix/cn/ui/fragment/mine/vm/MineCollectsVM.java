/*
 * Toolbar view model whose only own behaviour is setting a fixed title at construction. Everything
 * else is inherited from ToolbarViewModel over the shared Repository.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.data.Repository;

public class MineCollectsVM extends ToolbarViewModel<Repository> {
    public MineCollectsVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("我的收藏");

    }
}
