/*
 * Pairs a picked content Uri with the File that its real path resolves to.
 */
package com.quavolix.cn.data.entity;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.quavolix.cn.utils.wallpaperlib.FileUtil;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.File;

public class PhotoInfoBean {
    public static final String TAG = "PhotoInfoBean";
    public File file;
    public Uri fileUri;
    public String filePath;

    public PhotoInfoBean(Context context, Uri uri) {
        fileUri = uri;
        try {
            // FileUtil.getRealPathFromUri resolves the Uri to a path. If that call or the File
            // creation throws, the trace is printed and file stays null.
            file = new File(FileUtil.getRealPathFromUri(context, uri));
            Logger.d(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public File getFile() {
        // Returns null when path resolution failed in the constructor.
        return file != null ? file : null;
    }

    public Uri getFileUri() {
        return fileUri;
    }

    /**
     * Replaces only the Uri and returns this for chaining; file is not recomputed.
     */
    public PhotoInfoBean setFileUri(Uri fileUri) {
        this.fileUri = fileUri;
        return this;
    }

}
