/*
 * Image engine for Matisse, backed by Glide. Static and GIF thumbnails are both decoded as bitmaps
 * into a resizeX by resizeX square with center crop, so a GIF thumbnail shows a single still
 * frame. Full images load at resizeX by resizeY with high priority, and the GIF variant goes
 * through asGif so the image stays animated.
 */
package com.quavolix.cn.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * @description 图片加载引擎实现
 */
public class ZLImageEngine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resizeX, Drawable placeHolder, ImageView imageView, Uri uri) {
        // Using the same value for width and height gives a square; centerCrop fills it by
        // trimming the longer side.
        Glide.with(context).asBitmap()
                .load(uri)
                .apply(new RequestOptions().centerCrop().placeholder(placeHolder)
                        .override(resizeX, resizeX))
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resizeX, Drawable placeHolder, ImageView imageView, Uri uri) {
        Glide.with(context).asBitmap()
                .load(uri)
                .apply(new RequestOptions().placeholder(placeHolder)
                        .override(resizeX, resizeX)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // fitCenter scales the image to fit inside resizeX by resizeY, so the whole picture stays
        // visible.
        Glide.with(context).load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    /**
     * Unlike loadImage, no fitCenter is applied, so the ImageView's own scale type decides how the
     * GIF is placed.
     */
    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        // Same size and priority as above, but built through the asGif() request type.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH))
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Returning true tells Matisse that this engine can display animated GIFs.
        return true;
    }
}
