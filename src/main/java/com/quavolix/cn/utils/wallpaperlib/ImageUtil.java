package com.quavolix.cn.utils.wallpaperlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quavolix.cn.app.GlobalConfig;
import com.quavolix.cn.utils.GlideEngine;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.XToastUtils;

import java.io.File;

/**
 * Glide image loading with the app's load modes, and saving an image to the album.
 */
public final class ImageUtil {

    /**
     * List picture: the server's thumbnail of the image.
     */
    public static final int MODE_THUMBNAIL = 0;
    /**
     * Avatar: the image cropped to a circle.
     */
    public static final int MODE_AVATAR = 1;
    /**
     * Full picture, as it is.
     */
    public static final int MODE_ORIGINAL = 2;

    /**
     * Corner radius of the video players' cards: 8dp.
     */
    public static int getRadiusPx(Context context) {
        return Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    public static void load(ImageView view, int mode, String url) {
        load(view, mode, url, false);
    }

    /**
     * Loads url into the view in the given mode; with videoFrame the url is a video and its first
     * frame is shown.
     */
    public static void load(ImageView view, int mode, String url, boolean videoFrame) {
        if (view == null || !Utils.canLoadGlide(view.getContext())) {
            return;
        }
        String source = url;
        if (videoFrame) {
            source = withSuffix(url, GlobalConfig.VIDEO_FRAME_SUFFIX);
        } else if (mode == MODE_THUMBNAIL) {
            source = withSuffix(url, GlobalConfig.THUMBNAIL_IMAGE_SUFFIX);
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(source);
        if (mode == MODE_AVATAR) {
            request = request.circleCrop();
        }
        request.into(view);
    }

    /**
     * The suffixes are the image server's processing queries, so they go only on a remote address
     * that has no query yet.
     */
    private static String withSuffix(String url, String suffix) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http") || url.contains("?")) {
            return url;
        }
        return url + suffix;
    }

    /**
     * Saves the image at url to the album; with setAsWallpaper the saved file is then offered as
     * the wallpaper.
     */
    public static void download(final Context context, String url, final boolean setAsWallpaper) {
        GlideEngine.createGlideEngine().findFileBitmap(context, url, new GlideEngine.OnLoadListener() {
            @Override
            public void onFile(File file) {
            }

            @Override
            public void onBitmap(Bitmap bitmap) {
                File file = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG);
                if (file == null) {
                    XToastUtils.error("保存失败");
                    return;
                }
                XToastUtils.success("成功保存至本地相册");
                if (setAsWallpaper) {
                    SetWallpaper.setWallpaper(context, file.getAbsolutePath(), GlobalConfig.FILE_PROVIDER_AUTHORITY);
                }
            }
        });
    }
}
