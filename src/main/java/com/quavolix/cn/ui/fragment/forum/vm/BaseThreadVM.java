/*
 * Base view model for a thread page, holding the main thread, its author and an observable
 * post-list entry for subclasses to fill. openPreview opens the image previewer over the preview
 * list each subclass supplies through getPreviewInfos. Subclasses also decide what a click on a
 * sub-thread does.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.ThreadPostInfo;
import com.quavolix.cn.data.entity.interfaces.ISubThread;
import com.quavolix.cn.data.entity.interfaces.IThread;
import com.quavolix.cn.data.entity.interfaces.IThreadAuthor;
import com.quavolix.cn.data.entity.interfaces.IZLPreviewInfo;
import com.quavolix.cn.data.http.PageRequest;
import com.quavolix.cn.ui.fragment.common.ZLPreviewFragment;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.MultiItemViewModel;

public abstract class BaseThreadVM<R extends PageRequest> extends SimplePageViewModel<R> {
    // 主贴，包含基础帖子信息
    public IThread thread;
    //作者，也集成在主贴的字段中
    public IThreadAuthor author;
    public ObservableField<ThreadPostInfo.PostListBean> postListField = new ObservableField<>();

    public BaseThreadVM(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    public void setAuthor(IThreadAuthor author) {
        this.author = author;
    }

    public IThreadAuthor getAuthor() {
        return author;
    }

    public IThread getThread() {
        return thread;
    }

    public void setThread(IThread thread) {
        this.thread = thread;
    }

    /**
     * 帖子内容预览
     */
    public void openPreview(MultiItemViewModel viewModel, IZLPreviewInfo previewInfo) {
        // Finds where the clicked entry sits in the full preview list and opens the previewer
        // there. Both id and URL must match, since two images of one post share an id but differ
        // by URL: with entries (a, u1) and (a, u2), clicking (a, u2) gives index 1. If nothing
        // matches, the previewer opens at index 0.
        List<IZLPreviewInfo> previews = getPreviewInfos(viewModel);
        int index = 0;
        for (int i = 0; i < previews.size(); i++) {
            IZLPreviewInfo pv = previews.get(i);
            if (!TextUtils.equals(pv.id(), previewInfo.id()) || !TextUtils.equals(pv.getUrl(), previewInfo.getUrl())) {
                continue;
            }
            index = i;
            break;
        }
        PreviewBuilder.from(AppManager.getAppManager().currentActivity())
                .to(PreviewActivity.class)
                .setUserFragment(ZLPreviewFragment.class)
                .setImgs(previews)
                .setCurrentIndex(index)
                .setSingleFling(true)
                .setProgressColor(com.quavolix.cn.R.color.colorAccent_light)
                .setType(PreviewBuilder.IndicatorType.Number)
                .start();
    }

    /**
     * Returns every preview entry that belongs with the given item; openPreview searches this list
     * for the clicked entry.
     */
    public abstract List<IZLPreviewInfo> getPreviewInfos(MultiItemViewModel viewModel);

    public abstract void onSubThreadClick(IThread imp, ISubThread.Data subPostModel);

}
