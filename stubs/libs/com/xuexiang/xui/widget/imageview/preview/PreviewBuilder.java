// Stand-in for XUI (JitPack only, not on Maven Central): collects the previewer's settings into an
// intent and starts the preview activity (PreviewActivity unless another one is given).
package com.xuexiang.xui.widget.imageview.preview;

import android.app.Activity;
import android.content.Intent;

import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;
import com.xuexiang.xui.widget.imageview.preview.ui.BasePhotoFragment;
import com.xuexiang.xui.widget.imageview.preview.ui.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

public final class PreviewBuilder {

    /** How the previewer shows the current page: dots or "n/total". */
    public enum IndicatorType {
        Dot, Number
    }

    private final Activity mContext;
    private final Intent mIntent = new Intent();
    private Class<?> mTo = PreviewActivity.class;

    private PreviewBuilder(Activity activity) {
        mContext = activity;
    }

    public static PreviewBuilder from(Activity activity) {
        return new PreviewBuilder(activity);
    }

    /** The pictures to page through. */
    public PreviewBuilder setImgs(List<? extends IPreviewInfo> infos) {
        mIntent.putParcelableArrayListExtra(PreviewActivity.KEY_IMAGE_PATHS, new ArrayList<IPreviewInfo>(infos));
        return this;
    }

    /** The fragment class that shows each picture. */
    public PreviewBuilder setUserFragment(Class<? extends BasePhotoFragment> fragmentClass) {
        mIntent.putExtra(PreviewActivity.KEY_FRAGMENT, fragmentClass);
        return this;
    }

    /** The activity to start instead of PreviewActivity. */
    public PreviewBuilder to(Class<? extends PreviewActivity> activityClass) {
        mTo = activityClass;
        return this;
    }

    /** The page shown first. */
    public PreviewBuilder setCurrentIndex(int position) {
        mIntent.putExtra(PreviewActivity.KEY_POSITION, position);
        return this;
    }

    /** Whether a single tap on a picture closes the previewer. */
    public PreviewBuilder setSingleFling(boolean singleFling) {
        mIntent.putExtra(PreviewActivity.KEY_SINGLE_FLING, singleFling);
        return this;
    }

    /** Whether dragging a picture closes the previewer (kept in the intent; this stand-in has no drag gesture). */
    public PreviewBuilder setDrag(boolean drag) {
        mIntent.putExtra(PreviewActivity.KEY_DRAG, drag);
        return this;
    }

    /** Colour resource of the loading indicator. */
    public PreviewBuilder setProgressColor(int colorRes) {
        mIntent.putExtra(PreviewActivity.KEY_PROGRESS_COLOR, colorRes);
        return this;
    }

    public PreviewBuilder setType(IndicatorType type) {
        mIntent.putExtra(PreviewActivity.KEY_TYPE, type);
        return this;
    }

    /** Starts the preview activity. */
    public void start() {
        mIntent.setClass(mContext, mTo);
        mContext.startActivity(mIntent);
        mContext.overridePendingTransition(0, 0);
    }
}
