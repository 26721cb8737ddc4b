package com.quavolix.cn.base.livewallpaper;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * A video to play as the live wallpaper: its file path and the content Uri of the same file, with
 * a name and an optional thumbnail.
 */
public class WallpaperCard {

    /**
     * Where the video lives; EXTERNAL is a file in storage (the downloaded videos).
     */
    public enum Type {
        EXTERNAL
    }

    public final String name;
    public final String path;
    public final Uri uri;
    public final Type type;
    public final Bitmap thumbnail;

    public WallpaperCard(String name, String path, Uri uri, Type type, Bitmap thumbnail) {
        this.name = name;
        this.path = path;
        this.uri = uri;
        this.type = type;
        this.thumbnail = thumbnail;
    }
}
