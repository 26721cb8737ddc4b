/*
 * Stand-in for MVVMHabit (me.goldze:MVVMHabit, a fork; served only by JitPack, not Maven Central).
 * Image binding adapters, called by the generated *BindingImpl classes; loading goes through Glide.
 */
package me.goldze.mvvmhabit.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/** Loads an image URL or a drawable resource into an ImageView. */
public final class ViewAdapter {

    /**
     * Loads the URL (nothing for an empty one). A non-zero placeholderRes shows while loading,
     * errorRes on failure, and radius (px) rounds the corners.
     */
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int errorRes, int radius) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        if (radius > 0) {
            options = options.transform(new RoundedCorners(radius));
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /** Loads a drawable resource; 0 loads nothing. */
    public static void setImageLocalUri(ImageView imageView, int resId) {
        if (resId != 0) {
            Glide.with(imageView.getContext()).load(resId).into(imageView);
        }
    }
}
