// Stand-in for XUtil (JitPack only, not on Maven Central): a resource image as a bitmap.
package com.xuexiang.xutil.display;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.xuexiang.xutil.XUtil;

public final class ImageUtils {

    private ImageUtils() {
    }

    /** The drawable or mipmap resource drawn into a bitmap (works for vector and adaptive icons too). */
    public static Bitmap getBitmap(int resId) {
        Drawable drawable = ContextCompat.getDrawable(XUtil.getContext(), resId);
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth()), h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
