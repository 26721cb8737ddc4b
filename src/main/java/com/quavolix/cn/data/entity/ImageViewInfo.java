/*
 * Carries one picture between screens as a Parcelable. writeToParcel and the Parcel constructor
 * handle the five fields in the same order, and CREATOR rebuilds instances through that
 * constructor. The getters serve IZLPreviewInfo, and the setters fill in bounds, id and the two
 * flags after an instance is made from a url alone.
 */
package com.quavolix.cn.data.entity;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.quavolix.cn.data.entity.interfaces.IZLPreviewInfo;

/**
 * One picture of the full-screen previewers: url, on-screen bounds for the zoom animation, id,
 * liked (like) and collected (follow).
 */
public class ImageViewInfo implements IZLPreviewInfo {

    public String url;
    /**
     * Null until setBounds is called. writeParcelable writes null and readParcelable reads it back
     * as null.
     */
    public Rect bounds;
    public String id;
    public boolean like;
    public boolean follow;

    public static final Parcelable.Creator<ImageViewInfo> CREATOR = new Parcelable.Creator<ImageViewInfo>() {
        @Override
        public ImageViewInfo createFromParcel(Parcel in) {
            return new ImageViewInfo(in);
        }

        @Override
        public ImageViewInfo[] newArray(int size) {
            return new ImageViewInfo[size];
        }
    };

    public ImageViewInfo(String url) {
        this.url = url;
    }

    /**
     * The read order must match writeToParcel exactly: url, bounds, id, like, follow. Changing one
     * side without the other shifts every later field.
     */
    public ImageViewInfo(Parcel in) {
        this.url = in.readString();
        this.bounds = in.readParcelable(Rect.class.getClassLoader());
        this.id = in.readString();
        // Each boolean is stored as a byte, 1 or 0, and any non-zero byte reads back as true.
        this.like = in.readByte() != 0;
        this.follow = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeParcelable(this.bounds, flags);
        dest.writeString(this.id);
        dest.writeByte((byte) (this.like ? 1 : 0));
        dest.writeByte((byte) (this.follow ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return bounds;
    }

    /**
     * Pictures only: no video.
     */
    @Nullable
    @Override
    public String getVideoUrl() {
        return null;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public String id() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public boolean isLike() {
        return like;
    }

    /**
     * Sets the flag that isLike returns and writeToParcel stores.
     */
    public void setLikes(boolean like) {
        this.like = like;
    }

    @Override
    public boolean isFollow() {
        return follow;
    }

    public void setFollows(boolean follow) {
        this.follow = follow;
    }
}
