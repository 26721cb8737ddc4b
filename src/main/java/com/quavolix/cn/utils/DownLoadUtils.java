package com.quavolix.cn.utils;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * File downloads through FileDownloader, saved into the app's download folder under the file name
 * the url gives (Utils.crateSavePath), where "my downloads" lists them.
 */
public class DownLoadUtils {

    public static DownLoadUtils instance;

    /**
     * Progress and end of one download, called on the main thread.
     */
    public interface FileDownLoaderCallBack {
        void downLoadCompleted(BaseDownloadTask task);

        void downLoadError(BaseDownloadTask task, Throwable e);

        void downLoadProgress(BaseDownloadTask task, int soFarBytes, int totalBytes);
    }

    public static synchronized DownLoadUtils getInstance() {
        if (instance == null) {
            instance = new DownLoadUtils();
        }
        return instance;
    }

    /**
     * Starts the download and returns its task id, which pauseAll(int) takes.
     */
    public int startDownLoadFileSingle(String url, final FileDownLoaderCallBack callBack) {
        return FileDownloader.getImpl().create(url)
                .setPath(Utils.crateSavePath(url))
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        callBack.downLoadProgress(task, soFarBytes, totalBytes);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        callBack.downLoadCompleted(task);
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        callBack.downLoadError(task, e);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                    }
                })
                .start();
    }

    public void pauseAll() {
        FileDownloader.getImpl().pauseAll();
    }

    /**
     * Pauses the one download with that task id.
     */
    public void pauseAll(int taskId) {
        FileDownloader.getImpl().pause(taskId);
    }
}
