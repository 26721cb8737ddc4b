/*
 * Sets up the shared preview flow for subclasses that provide the pager, banner and count views.
 * initData reads the intent extras once and fills previews. It then installs an adapter that
 * builds each page lazily from previews, so the list must be complete before the pager first asks
 * for pages. The page-change listener and the first showPageCount call keep the count text in step
 * with the current page. initViewObservable then hands off to the subclass for the reward request.
 */
package com.quavolix.cn.ui.activity;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quavolix.cn.base.ZLBaseActivity;
import com.quavolix.cn.base.view.ZLPhotoView;
import com.quavolix.cn.data.entity.interfaces.IZLPreviewInfo;
import com.quavolix.cn.utils.PreviewBuilder;
import com.xuexiang.xui.widget.imageview.preview.view.BezierBannerView;
import com.xuexiang.xui.widget.imageview.preview.view.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Picture previewer on the app's data-binding base, opened through utils.PreviewBuilder: the
 * pictures page in the subclass's PhotoViewPager, starting at the given one, with a "3/10" page
 * count in its page count text. Each page shows a progress circle in the given colour while its
 * picture loads; with single fling a tap on a picture closes the previewer. When the page is set
 * up, requestGoldInfo asks the subclass for the viewing reward.
 */
public abstract class BasePreviewActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends ZLBaseActivity<V, VM> {

    /**
     * Filled only in initData and read by the adapter by position; changing its size later needs
     * notifyDataSetChanged on the adapter, which ViewPager requires whenever the count changes.
     */
    public List<IZLPreviewInfo> previews = new ArrayList<>();

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ArrayList<Parcelable> images = getIntent().getParcelableArrayListExtra(PreviewBuilder.KEY_IMAGE_PATHS);
        if (images != null) {
            for (Parcelable image : images) {
                // Every parcelable in the extra must implement IZLPreviewInfo, otherwise this cast
                // throws.
                previews.add((IZLPreviewInfo) image);
            }
        }
        final boolean singleFling = getIntent().getBooleanExtra(PreviewBuilder.KEY_SINGLE_FLING, false);
        // Zero means no tint; any other value is a colour resource id, resolved in createPage.
        final int progressColor = getIntent().getIntExtra(PreviewBuilder.KEY_PROGRESS_COLOR, 0);
        ViewPager pager = getViewPager();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return previews.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so identity comparison
                // is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = createPage(previews.get(position).getUrl(), singleFling, progressColor);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages outside the pager's offscreen limit are removed here and rebuilt, with a
                // fresh load, by instantiateItem when the user returns.
                container.removeView((View) object);
            }
        });
        getBezierBannerView().setVisibility(View.GONE);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPageCount(position);
            }
        });
        int index = getIntent().getIntExtra(PreviewBuilder.KEY_POSITION, 0);
        // smoothScroll false jumps straight to the start page; ViewPager clamps an index past the
        // end to the last page.
        pager.setCurrentItem(index, false);
        // Reads back the clamped current item rather than index. It also covers the case where no
        // page change fires, such as a start index of 0.
        showPageCount(pager.getCurrentItem());
    }

    /**
     * The reward is asked for once the subclass has set up its data and observers.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        requestGoldInfo();
    }

    private void showPageCount(int position) {
        TextView pageCount = getPageCountTextView();
        pageCount.setVisibility(View.VISIBLE);
        // Page index 0 of a single picture reads 1/1.
        pageCount.setText(String.format("%s/%s", position + 1, previews.size()));
    }

    private View createPage(String url, boolean singleFling, int progressColor) {
        FrameLayout page = new FrameLayout(this);
        ZLPhotoView photoView = new ZLPhotoView(this);
        page.addView(photoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final ProgressBar progress = new ProgressBar(this);
        if (progressColor != 0) {
            // progressColor is resolved with ContextCompat.getColor, so it must be a colour
            // resource id, not a packed ARGB value.
            progress.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(this, progressColor)));
        }
        // Added after the photo so the FrameLayout draws it on top, centred.
        page.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        if (singleFling) {
            photoView.setOnClickListener(v -> finish());
        }
        // Each page starts its own Glide load, tied to this activity's lifecycle.
        Glide.with(this).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progress.setVisibility(View.GONE);
                // Returning false lets Glide go on to its usual failure handling on the target.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progress.setVisibility(View.GONE);
                // Returning false lets Glide still put the drawable into photoView; true would
                // leave the view empty.
                return false;
            }
        }).into(photoView);
        return page;
    }

    public ViewPager getViewPager() {
        return getPhotoViewPager();
    }

    /**
     * Loads the reward for viewing these pictures.
     */
    public abstract void requestGoldInfo();

    public abstract BezierBannerView getBezierBannerView();

    public abstract TextView getPageCountTextView();

    public abstract PhotoViewPager getPhotoViewPager();
}
