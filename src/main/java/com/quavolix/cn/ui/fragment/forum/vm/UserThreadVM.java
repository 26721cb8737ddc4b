/*
 * Toolbar view model whose only work is setting the page title when it is constructed.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.data.Repository;

public class UserThreadVM extends ToolbarViewModel<Repository> {

    public UserThreadVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("我的贴子/回复");

    }

}
