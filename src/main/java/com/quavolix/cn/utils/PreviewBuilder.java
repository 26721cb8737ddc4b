package com.quavolix.cn.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import androidx.annotation.ColorRes;

import com.quavolix.cn.data.entity.interfaces.IZLPreviewInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens a picture previewer (a BasePreviewActivity) with its pictures, the one to start at, the
 * album they belong to and how it shows them. The extras use XUI's preview keys, which the
 * previewers read.
 */
public final class PreviewBuilder {

    public static final String KEY_IMAGE_PATHS = "com.xuexiang.xui.widget.preview.KEY_IMAGE_PATHS";
    public static final String KEY_POSITION = "com.xuexiang.xui.widget.preview.KEY_POSITION";
    public static final String KEY_ALBUM_ID = "com.xuexiang.xui.widget.preview.KEY_ALBUM_ID";
    public static final String KEY_SINGLE_FLING = "com.xuexiang.xui.widget.preview.KEY_SINGLE_FLING";
    public static final String KEY_PROGRESS_COLOR = "com.xuexiang.xui.widget.preview.KEY_PROGRESS_COLOR";
    public static final String KEY_TYPE = "com.xuexiang.xui.widget.preview.KEY_TYPE";

    /**
     * How the position is shown: Number is a "3/10" page count.
     */
    public enum IndicatorType {
        Number
    }

    public final Activity activity;
    public final Intent intent = new Intent();

    private PreviewBuilder(Activity activity) {
        this.activity = activity;
    }

    public static PreviewBuilder from(Activity activity) {
        return new PreviewBuilder(activity);
    }

    public PreviewBuilder to(Class<?> previewActivity) {
        intent.setClass(activity, previewActivity);
        return this;
    }

    /**
     * The pictures; each one is passed as a Parcelable.
     */
    public PreviewBuilder setImgs(List<? extends IZLPreviewInfo> images) {
        ArrayList<Parcelable> list = new ArrayList<>();
        for (IZLPreviewInfo image : images) {
            list.add((Parcelable) image);
        }
        intent.putParcelableArrayListExtra(KEY_IMAGE_PATHS, list);
        return this;
    }

    public PreviewBuilder setCurrentIndex(int index) {
        intent.putExtra(KEY_POSITION, index);
        return this;
    }

    public PreviewBuilder setAlbumID(String albumId) {
        intent.putExtra(KEY_ALBUM_ID, albumId);
        return this;
    }

    /**
     * With true, a single tap on a picture closes the previewer.
     */
    public PreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /**
     * Colour of the progress shown while a picture loads.
     */
    public PreviewBuilder setProgressColor(@ColorRes int colorRes) {
        intent.putExtra(KEY_PROGRESS_COLOR, colorRes);
        return this;
    }

    public PreviewBuilder setType(IndicatorType type) {
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
    }
}
