/*
 * Stand-in for Matisse (com.zhihu.matisse), the image picker, which Maven Central does not serve.
 * How the picker loads images into its views; the app supplies one. The short names are those the
 * app implements.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    /** loadThumbnail: a square thumbnail of resize pixels. */
    void a(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** loadGifThumbnail: the same for a GIF. */
    void b(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    /** loadImage: the image at resizeX by resizeY. */
    void a(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** loadGifImage: the same for a GIF. */
    void b(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    /** supportAnimatedGif. */
    boolean a();
}
