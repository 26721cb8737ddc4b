/*
 * Image loader for the XUI preview widget, backed by Glide: each instance holds one RequestOptions
 * that is applied to every static and GIF load, and it reports each outcome to the caller's
 * ISimpleTarget. The no-argument constructor uses a translucent gray placeholder and a no-image
 * error drawable. The static getDefaultRequestOptions builds a separate set with the default image
 * placeholder. Requests are tied to the given fragment's lifecycle through Glide.with(fragment),
 * and onStop and clearMemory forward to Glide.
 */
package com.quavolix.cn.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quavolix.cn.R;
import com.xuexiang.xui.widget.imageview.preview.loader.IMediaLoader;
import com.xuexiang.xui.widget.imageview.preview.loader.ISimpleTarget;

public class ZLGlideMediaLoader implements IMediaLoader {

    public static RequestOptions getDefaultRequestOptions() {
        // Builds a new instance on each call, so callers can change it freely;
        // DiskCacheStrategy.ALL caches both the source data and the decoded result.
        return new RequestOptions().placeholder(R.drawable.xui_ic_default_img).diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Public and mutable; a change affects only loads started after it.
     */
    public RequestOptions requestOptions;

    /**
     * Defaults use the gray_translucence and xui_ic_no_img resources with DiskCacheStrategy.ALL.
     */
    public ZLGlideMediaLoader() {
        this(new RequestOptions()
                .placeholder(R.color.gray_translucence)
                .error(R.drawable.xui_ic_no_img)
                .diskCacheStrategy(DiskCacheStrategy.ALL));
    }

    public ZLGlideMediaLoader(RequestOptions requestOptions) {
        this.requestOptions = requestOptions;
    }

    @Override
    public void onStop(@NonNull Fragment fragment) {
        // Pauses the requests of the RequestManager tied to this fragment.
        Glide.with(fragment).onStop();
    }


    /**
     * The listener is typed for GifDrawable. The sibling method displayImage loads plain Drawables.
     */
    @Override
    public void displayGifImage(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull final ISimpleTarget simpleTarget) {
        // asGif decodes only GIF data, so a URL pointing at another format ends in onLoadFailed.
        Glide.with(fragment).asGif().apply(requestOptions)
                .load(url)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        // The GlideException is not passed on, and the target receives null;
                        // returning false still lets Glide show the error drawable in the
                        // ImageView.
                        simpleTarget.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide put the resource into the ImageView itself;
                        // the target is only told that loading succeeded.
                        simpleTarget.onResourceReady();
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void displayImage(@NonNull Fragment fragment, @NonNull String url, ImageView imageView, @NonNull final ISimpleTarget simpleTarget) {
        // asDrawable accepts any format Glide can decode, so this path also serves static images.
        Glide.with(fragment).asDrawable().apply(requestOptions)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        simpleTarget.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        simpleTarget.onResourceReady();
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void clearMemory(@NonNull Context context) {
        // Drops Glide's in-memory caches for the whole app; Glide requires this call on the main
        // thread.
        Glide.get(context).clearMemory();
    }
}
