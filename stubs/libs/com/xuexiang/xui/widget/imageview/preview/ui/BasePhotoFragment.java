// Stand-in for XUI (JitPack only, not on Maven Central): one page of the previewer. It shows the
// picture of its IPreviewInfo through the IMediaLoader set in ZoomMediaLoader. Its own view is an
// image with a loading spinner; a subclass may inflate its own layout instead: the first ImageView
// of that layout shows the picture and its first ProgressBar is the loading view mLoading.
package com.xuexiang.xui.widget.imageview.preview.ui;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.xuexiang.xui.widget.imageview.preview.ZoomMediaLoader;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;
import com.xuexiang.xui.widget.imageview.preview.loader.IMediaLoader;
import com.xuexiang.xui.widget.imageview.preview.loader.ISimpleTarget;

/**
 * Shows the picture of its IPreviewInfo in a plain ImageView built in code. XUI's own page uses a
 * zoomable picture view that can be dragged to close, but this stub has no pinch zoom, no drag
 * gesture and no animation from the thumbnail's bounds.
 */
public class BasePhotoFragment extends Fragment {

    private static final String KEY_INFO = "com.xuexiang.xui.widget.preview.KEY_INFO";

    /** The loading view; GONE once the picture has loaded or failed. */
    public View mLoading;

    protected ImageView mImageView;

    /** A page of the given class for one picture. */
    public static BasePhotoFragment newInstance(Class<? extends BasePhotoFragment> fragmentClass, IPreviewInfo info,
                                                boolean singleFling, int progressColorRes) {
        BasePhotoFragment fragment;
        try {
            fragment = fragmentClass.newInstance();
        } catch (Exception ex) {
            throw new IllegalArgumentException("cannot create " + fragmentClass, ex);
        }
        Bundle args = new Bundle();
        args.putParcelable(KEY_INFO, info);
        args.putBoolean(PreviewActivity.KEY_SINGLE_FLING, singleFling);
        args.putInt(PreviewActivity.KEY_PROGRESS_COLOR, progressColorRes);
        fragment.setArguments(args);
        return fragment;
    }

    /** The picture of this page. */
    public IPreviewInfo getBeanViewInfo() {
        return getArguments().getParcelable(KEY_INFO);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(new ImageView(inflater.getContext()), new FrameLayout.LayoutParams(-1, -1));
        root.addView(new ProgressBar(inflater.getContext()), new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mImageView = find(view, ImageView.class);
        mLoading = find(view, ProgressBar.class);
        if (mLoading == null) {
            mLoading = new View(view.getContext());
        }
        int colorRes = getArguments().getInt(PreviewActivity.KEY_PROGRESS_COLOR);
        if (colorRes != 0 && mLoading instanceof ProgressBar) {
            ((ProgressBar) mLoading).setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
        }
        if (getArguments().getBoolean(PreviewActivity.KEY_SINGLE_FLING) && mImageView != null) {
            mImageView.setOnClickListener(v -> requireActivity().finish());
        }
        loadPicture();
    }

    private void loadPicture() {
        IMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        String url = getBeanViewInfo().getUrl();
        if (loader == null || mImageView == null || url == null) {
            mLoading.setVisibility(View.GONE);
            return;
        }
        mLoading.setVisibility(View.VISIBLE);
        ISimpleTarget target = new ISimpleTarget() {
            @Override
            public void onResourceReady() {
                mLoading.setVisibility(View.GONE);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                mLoading.setVisibility(View.GONE);
                if (errorDrawable != null) {
                    mImageView.setImageDrawable(errorDrawable);
                }
            }
        };
        if (url.toLowerCase().endsWith(".gif")) {
            loader.displayGifImage(this, url, mImageView, target);
        } else {
            loader.displayImage(this, url, mImageView, target);
        }
    }

    @Override
    public void onStop() {
        IMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.onStop(this);
        }
        super.onStop();
    }

    /** First view of the given type in the tree, in layout order. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
