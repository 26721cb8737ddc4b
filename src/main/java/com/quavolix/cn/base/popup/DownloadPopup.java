/*
 * Shows a centred progress popup that downloads a file as soon as it is displayed and reports the
 * result through the given callback. Showing the popup starts the download through DownLoadUtils,
 * and the returned task id is kept so the cancel button can pause that task. On completion the
 * callback gets the saved path; on failure a toast is shown and the callback gets null; both close
 * the popup. Cancelling closes it without calling the callback.
 */
package com.quavolix.cn.base.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.quavolix.cn.R;
import com.quavolix.cn.utils.DownLoadUtils;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.XToastUtils;
import com.xuexiang.xutil.common.logger.Logger;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;

import razerdp.basepopup.BasePopupWindow;

/**
 * <pre>
 *     desc   : 下載彈窗
 * </pre>
 */

public class DownloadPopup extends BasePopupWindow implements View.OnClickListener {
    private ProgressBar progressBar;
    /**
     * Zero until startDownload has stored the id returned by DownLoadUtils.
     */
    private int taskId;
    private String url;
    private BindingConsumer callback;

    public DownloadPopup(Context context, String url, BindingConsumer callback) {
        super(context);
        setContentView(onCreateContentView());
        this.url = url;
        this.callback = callback;
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_download);
    }

    @Override
    public void onShowing() {
        super.onShowing();
        Logger.d("开始下载");
        // Runs on every show, so showing the same instance again starts another download.
        startDownload();
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        // Integer division comes first: a 1080-pixel screen gives 1080 / 4 * 3 = 810.
        setWidth(ScreenUtils.getScreenWidth() / 4 * 3);
        setPopupGravity(Gravity.CENTER);
        setBlurBackgroundEnable(true);
        progressBar = findViewById(R.id.task_pb);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    /**
     * 开始下载
     */
    public void startDownload() {
        taskId = DownLoadUtils.getInstance().startDownLoadFileSingle(Utils.decryptUrl(url), new DownLoadUtils.FileDownLoaderCallBack() {

            @Override
            public void downLoadCompleted(BaseDownloadTask task) {
                if (callback != null) {
                    callback.call(task.getPath());
                }
                dismiss();
            }

            @Override
            public void downLoadError(BaseDownloadTask task, Throwable e) {
                XToastUtils.error("下载失败");
                if (callback != null) {
                    callback.call(null);
                }
                dismiss();
            }

            @Override
            public void downLoadProgress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // The bar uses raw byte counts as both its progress and its max.
                progressBar.setProgress(soFarBytes);
                progressBar.setMax(totalBytes);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // With no stored id yet, every download is paused instead of one task.
        if (taskId > 0) {
            DownLoadUtils.getInstance().pauseAll(taskId);
        } else {
            DownLoadUtils.getInstance().pauseAll();
        }
        dismiss();
    }

}
