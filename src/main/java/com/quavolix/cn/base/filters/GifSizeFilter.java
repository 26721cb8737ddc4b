/*
 * Rejects GIFs in the Matisse picker by pixel size and byte count. filter reads the image bounds
 * and then the byte length, from two separate streams of the same Uri. It returns the message to
 * show when a limit is broken, or null to accept the file. constraintTypes limits the check to GIF
 * items.
 */
package com.quavolix.cn.base.filters;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import java.io.InputStream;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;

/**
 * Picker rule for GIFs: one smaller than minWidth x minHeight pixels, or bigger than maxSize
 * bytes, cannot be picked.
 */
public class GifSizeFilter extends Filter {

    public final int minWidth;
    public final int minHeight;
    public final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return Collections.singleton(MimeType.GIF);
    }

    @Override
    public String filter(Context context, Uri uri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, filling outWidth and outHeight without building the bitmap;
        // that stream is consumed, so the bytes are counted from a fresh one.
        options.inJustDecodeBounds = true;
        long size = 0;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            // If openInputStream returns null, the loop never runs and the size stays 0.
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                size += n;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If the bounds could not be read, the width and height are not positive, so any positive
        // minimum rejects the file.
        if (options.outWidth < minWidth || options.outHeight < minHeight || size > maxSize) {
            // The limit is shown in whole megabytes, rounded down: 5,000,000 bytes shows as 4 MB.
            return String.format(Locale.CHINA, "GIF 图片需至少 %dx%d 像素，且不超过 %d MB",
                    minWidth, minHeight, maxSize / (1024 * 1024));
        }
        return null;
    }
}
