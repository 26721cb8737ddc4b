/*
 * Turns a file path into a FileProvider content Uri and hands it to the system in an
 * ACTION_ATTACH_DATA chooser; ImageUtil.download calls it after saving an image to the album.
 */
package com.quavolix.cn.utils.wallpaperlib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the system's "set as wallpaper" choice for an image file, shared through the app's
 * FileProvider authority.
 */
public final class SetWallpaper {

    public static void setWallpaper(Context context, String filePath, String authority) {
        Uri uri = FileUtil.getUriWithPath(context, filePath, authority);
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("mimeType", "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "设置壁纸");
        // Android refuses to start an activity from a non-Activity context unless
        // FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
