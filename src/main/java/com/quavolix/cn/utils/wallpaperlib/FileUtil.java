package com.quavolix.cn.utils.wallpaperlib;

import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.quavolix.cn.utils.Utils;

import java.io.File;

/**
 * File and Uri helpers of the wallpaper features.
 */
public final class FileUtil {

    /**
     * A content:// Uri for the file through the app's FileProvider with the given authority, so
     * other apps (the live-wallpaper picker, the video thumbnail reader) may read it.
     */
    public static Uri getUriWithPath(Context context, String path, String authority) {
        return FileProvider.getUriForFile(context, authority, new File(path));
    }

    /**
     * The file path behind a file:// Uri or a media content:// Uri; null when the provider does not
     * tell it.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    /**
     * Hands the download to the system DownloadManager, saving into the app's download folder (the
     * one "my downloads" lists). notificationVisibility is a DownloadManager.Request visibility,
     * e.g. 1 to keep the notification once the download is done.
     */
    public static long downloadBySystem(Context context, int notificationVisibility, String url) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setNotificationVisibility(notificationVisibility);
        request.setDestinationUri(Uri.fromFile(new File(Utils.crateSavePath(url))));
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        return manager.enqueue(request);
    }
}
