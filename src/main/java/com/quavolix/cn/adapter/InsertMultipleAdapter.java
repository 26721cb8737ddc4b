package com.quavolix.cn.adapter;

import android.net.Uri;

import com.quavolix.cn.ui.activity.PostingActivity;
import com.quavolix.cn.utils.QiNiuUploadUtils;
import com.zhihu.matisse.MimeType;

import java.util.EnumSet;
import java.util.Set;

/**
 * Attachment grid of the post editor: like the reply strip, but photos and videos may be picked.
 */
public class InsertMultipleAdapter extends InsertPhotoAdapter {

    public InsertMultipleAdapter(PostingActivity activity) {
        super(activity, PostingActivity.photoRequestCode, imagesAndVideos());
    }

    private static Set<MimeType> imagesAndVideos() {
        Set<MimeType> types = EnumSet.copyOf(MimeType.ofImage());
        types.addAll(MimeType.ofVideo());
        return types;
    }

    public boolean isVideo(Uri uri) {
        return QiNiuUploadUtils.isVideo(uri);
    }
}
