package com.quavolix.cn.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.reflect.TypeToken;
import com.quavolix.cn.data.entity.AdListInfo;
import com.xuexiang.xui.XUI;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Glide in one place: loading images into views, fetching an image as a file or a bitmap, and the
 * popup-ad cache. Ads handed to cacheAdList are kept in SPUtils; each one's image is fetched into
 * Glide's cache first (isReady), and once shown (isShow) an ad is not offered again until the list
 * is cleared.
 */
public class GlideEngine {

    public static final String AD_LIST_KEY = "AD_LIST";

    public static GlideEngine instance;

    public List<AdListInfo.DataBean> adList;

    /**
     * Result of findFile or findFileBitmap, delivered on the main thread.
     */
    public interface OnLoadListener {
        void onFile(File file);

        void onBitmap(Bitmap bitmap);
    }

    public static synchronized GlideEngine createGlideEngine() {
        if (instance == null) {
            instance = new GlideEngine();
        }
        return instance;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        if (Utils.canLoadGlide(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /**
     * Downloads the image (or takes it from Glide's disk cache) and hands over the file.
     */
    public void findFile(Context context, String url, final OnLoadListener listener) {
        Glide.with(context).downloadOnly().load(url).into(new CustomTarget<File>() {
            @Override
            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                listener.onFile(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public void findFileBitmap(Context context, String url, final OnLoadListener listener) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                listener.onBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Takes the server's current ad list: ads no longer listed are dropped, ads already known keep
     * their shown flag, and every ad whose image is not fetched yet gets it fetched.
     */
    public synchronized void cacheAdList(List<AdListInfo.DataBean> ads) {
        List<AdListInfo.DataBean> known = getAdList();
        List<AdListInfo.DataBean> merged = new ArrayList<>();
        for (AdListInfo.DataBean ad : Utils.transform(ads)) {
            for (AdListInfo.DataBean old : known) {
                if (old.id != null && old.id.equals(ad.id)) {
                    ad.isShow = old.isShow;
                    ad.isReady = old.isReady;
                }
            }
            merged.add(ad);
        }
        adList = merged;
        saveAdList();
        for (final AdListInfo.DataBean ad : merged) {
            if (!ad.isReady) {
                findFile(XUI.getContext(), ad.imageUrl, new OnLoadListener() {
                    @Override
                    public void onFile(File file) {
                        markReady(ad.id);
                    }

                    @Override
                    public void onBitmap(Bitmap bitmap) {
                    }
                });
            }
        }
    }

    /**
     * The ads to show now: image fetched, not shown yet, and within their start and end dates (the
     * end date counts whole). A date that does not parse does not limit the ad.
     */
    public synchronized List<AdListInfo.DataBean> findAdInfo() {
        List<AdListInfo.DataBean> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (AdListInfo.DataBean ad : getAdList()) {
            long start = ad.getStartTime() == null ? -1 : TimeUtils.string2Millis(ad.getStartTime());
            long end = ad.endTime == null ? -1 : TimeUtils.string2Millis(ad.getEndTime());
            boolean started = start < 0 || start <= now;
            boolean notEnded = end < 0 || now < end + 24L * 60 * 60 * 1000;
            if (ad.isReady && !ad.isShow && started && notEnded) {
                result.add(ad);
            }
        }
        return result;
    }

    public synchronized void handleShowAd(String adId) {
        for (AdListInfo.DataBean ad : getAdList()) {
            if (ad.id != null && ad.id.equals(adId)) {
                ad.isShow = true;
            }
        }
        saveAdList();
    }

    public synchronized void clearAdList() {
        adList = new ArrayList<>();
        SPUtils.getInstance().remove(AD_LIST_KEY);
    }

    private synchronized void markReady(String adId) {
        for (AdListInfo.DataBean ad : getAdList()) {
            if (ad.id != null && ad.id.equals(adId)) {
                ad.isReady = true;
            }
        }
        saveAdList();
    }

    private List<AdListInfo.DataBean> getAdList() {
        if (adList == null) {
            List<AdListInfo.DataBean> saved = null;
            try {
                saved = GsonUtils.fromJson(SPUtils.getInstance().getString(AD_LIST_KEY), new TypeToken<List<AdListInfo.DataBean>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            adList = saved == null ? new ArrayList<>() : saved;
        }
        return adList;
    }

    private void saveAdList() {
        SPUtils.getInstance().put(AD_LIST_KEY, GsonUtils.toJson(adList));
    }
}
