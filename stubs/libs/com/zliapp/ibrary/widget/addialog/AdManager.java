/*
 * Stand-in for com.zliapp.ibrary, a private library that no registry serves.
 * The ad dialog: the ads' images in a pager over a dimmed screen, with a close button under them.
 * A tap on an image tells the listener which ad it was. The dialog appears at once, so the entrance
 * animation type is not used. The short names are those the app calls.
 */
package com.zliapp.ibrary.widget.addialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.zliapp.ibrary.widget.addialog.bean.AdInfo;
import com.zliapp.ibrary.widget.addialog.utils.DisplayUtil;

import java.util.List;

public class AdManager {

    public interface OnImageClickListener {
        /** onImageClick. */
        void a(View view, AdInfo adInfo);
    }

    private final Activity activity;
    private final List<AdInfo> ads;
    private boolean overScreen;
    private OnImageClickListener listener;
    private ViewPager.PageTransformer transformer;
    private Dialog dialog;

    public AdManager(Activity activity, List<AdInfo> ads) {
        this.activity = activity;
        this.ads = ads;
    }

    /** setOverScreen: the dialog also covers the status bar. */
    public AdManager c(boolean overScreen) {
        this.overScreen = overScreen;
        return this;
    }

    /** setOnImageClickListener. */
    public AdManager a(OnImageClickListener listener) {
        this.listener = listener;
        return this;
    }

    /** setPageTransformer. */
    public AdManager a(ViewPager.PageTransformer transformer) {
        this.transformer = transformer;
        return this;
    }

    /** showAdDialog. */
    public void c(int animType) {
        int width = activity.getResources().getDisplayMetrics().widthPixels * 3 / 4;
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ads.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                AdInfo ad = ads.get(position);
                ImageView image = new ImageView(activity);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(activity).load(ad.getActivityImg()).into(image);
                image.setOnClickListener(v -> {
                    if (listener != null) listener.a(v, ad);
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        if (transformer != null) pager.setPageTransformer(true, transformer);

        TextView close = new TextView(activity);
        close.setText("×");
        close.setTextSize(28);
        close.setTextColor(Color.WHITE);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(v -> a());

        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.addView(pager, new LinearLayout.LayoutParams(width, width * 4 / 3));
        box.addView(close, new LinearLayout.LayoutParams(DisplayUtil.dip2px(activity, 48), DisplayUtil.dip2px(activity, 48)));

        dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(box);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x99000000));
        if (overScreen) dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.show();
    }

    /** dismissAdDialog. */
    public void a() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
