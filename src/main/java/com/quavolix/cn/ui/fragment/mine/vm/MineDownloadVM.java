/*
 * Toolbar view model that only sets a fixed title when it is constructed. All other behaviour is
 * inherited from ToolbarViewModel with the given Repository.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.data.Repository;

public class MineDownloadVM extends ToolbarViewModel<Repository> {
    public MineDownloadVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("我的下载");

    }


}
