/*
 * Shows a swipeable image preview with like and follow toggles, wallpaper setting, download to the
 * album, a share popup with a QR code, and a reward progress bar that pauses when the user goes
 * idle. The image list, start index and album id come from the launching intent, and the page
 * listener keeps position in step with the pager. Click handlers read the item at position and
 * call the server through OkHttpUtils. Each toggle response updates that ImageViewInfo and
 * broadcasts a PictureChangeEvent on RxBus. All requests share one progress dialog, and a
 * CountDownTimer restarted by touches and lifecycle callbacks pauses and resumes the progress bar.
 */
package com.quavolix.cn.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.PermissionUtils;
import com.quavolix.cn.R;
import com.quavolix.cn.base.popup.SharePopup;
import com.quavolix.cn.data.entity.ImageViewInfo;
import com.quavolix.cn.data.entity.ZLUser;
import com.quavolix.cn.data.entity.interfaces.IZLPreviewInfo;
import com.quavolix.cn.data.event.PictureChangeEvent;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.databinding.ActivityPreviewActivityImagePhotoBinding;
import com.quavolix.cn.request.ActionCollectRq;
import com.quavolix.cn.request.DownloadImageRq;
import com.quavolix.cn.request.LinkRq;
import com.quavolix.cn.ui.activity.vm.PreviewVM;
import com.quavolix.cn.utils.GlideEngine;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.XToastUtils;
import com.quavolix.cn.utils.wallpaperlib.SetWallpaper;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.imageview.preview.view.BezierBannerView;
import com.xuexiang.xui.widget.imageview.preview.view.PhotoViewPager;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.display.ImageUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zliapp.ibrary.widget.RoundProgressBar;
import com.zliapp.ibrary.widget.addialog.utils.DisplayUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Implements AnimListener so it can register itself on the progress bar in initViewObservable; its
 * onAnimEnd callback does nothing.
 */
public class ZLVMPreviewActivity extends BasePreviewActivity<ActivityPreviewActivityImagePhotoBinding, PreviewVM> implements RoundProgressBar.AnimListener {

    /**
     * Index into imageInfos of the page on screen. It starts at the intent's position extra (-1 if
     * the extra is absent) and onPageSelected changes it. updateCurrentInfo and every click
     * handler index the list with it, so it has to lie inside the list.
     */
    public int position;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preview_activity_image_photo;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    public String albumId;
    public List<ImageViewInfo> imageInfos;

    @Override
    public void initParam() {
        super.initParam();
        // The list, the start index and the album id come from extras under these exact keys, so
        // the launching code must use the same strings.
        imageInfos = getIntent().getParcelableArrayListExtra("com.xuexiang.xui.widget.preview.KEY_IMAGE_PATHS");
        position = getIntent().getIntExtra("com.xuexiang.xui.widget.preview.KEY_POSITION", -1);
        albumId = getIntent().getStringExtra("com.xuexiang.xui.widget.preview.KEY_ALBUM_ID");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The album id goes to the view model before anything else runs; it may be null if the
        // extra was not supplied.
        viewModel.setContentId(albumId);
        // Draws the like and follow icons and the big image for the start index before the user
        // swipes.
        updateCurrentInfo();
        getViewPager().addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Each selected page updates the shared index first, so later clicks and any late
                // network response compare against the page now visible.
                position = i;
                updateCurrentInfo();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        findViewById(R.id.wallpaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Glide resolves the URL of the current page to a file. Only the onFile branch
                // sets the wallpaper; onBitmap does nothing here.
                String url = imageInfos.get(position).getUrl();
                GlideEngine.createGlideEngine().findFile(XUI.getContext(), url, new GlideEngine.OnLoadListener() {
                    @Override
                    public void onFile(File file) {
                        Logger.d("file:" +file.getAbsolutePath());

                        // The file path is passed with this FileProvider authority string, so it
                        // has to match the provider the app declares.
                        SetWallpaper.setWallpaper(getContext(), file.getAbsolutePath(), "com.quavolix.cn.fileprovider");
                    }

                    @Override
                    public void onBitmap(Bitmap bitmap) {

                    }
                });
            }
        });

        // btnMore is the like button: it sends action type 1 for the current image, and
        // updateCurrentInfo draws the like icon on it.
        binding.btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String imageId = imageInfos.get(position).id();
                likeImage(imageId);
            }
        });

        // btnIc is the follow or collect button: it sends action type 2 and shows the collect
        // icons.
        binding.btnIc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String imageId = imageInfos.get(position).id();
                followImage(imageId);
            }
        });

        findViewById(R.id.downLoad).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and URL are read before any permission prompt. If the user swipes while
                // the system dialog is open, the image chosen at click time is still the one
                // downloaded.
                String imageId = imageInfos.get(position).id();
                String imageUrl = imageInfos.get(position).getUrl();
                // Write storage permission must be granted before downloading. If it is missing,
                // the download runs only from onGranted, and a denial ends with an error toast.
                if (PermissionUtils.isGranted(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                    downloadImage(imageId, imageUrl);
                } else {
                    // 如果权限还没有打开,就申请
                    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .callback(new PermissionUtils.SimpleCallback() {
                                @Override
                                public void onGranted() {
                                    downloadImage(imageId, imageUrl);
                                }

                                @Override
                                public void onDenied() {
                                    XToastUtils.error("需打开本地读取权限才能下载！");
                                }
                            })
                            .request();

                }
            }
        });

        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing uses the logged-in user's UUID rather than the current image, so every
                // page shares the same link.
                shareUserLink(ZLUser.getUser().UUID);
            }
        });

        // Draws a placeholder 400 by 400 QR code with the launcher icon as logo. shareUserLink
        // replaces it once a link is resolved.
        binding.btnDown.setImageBitmap(XQRCode.createQRCodeWithLogo("https://share.app.example/", 400, 400, ImageUtils.getBitmap(R.mipmap.ic_launcher)));
    }

    /**
     * Refreshes the view for the item at position: like icon, collect icon, then the full image
     * through Glide. It is called on start and on each page change, which is how swiped-back pages
     * show flags changed by earlier responses.
     */
    private void updateCurrentInfo() {
        IZLPreviewInfo imageInfo = imageInfos.get(position);
        binding.btnMore.setImageResource(imageInfo.isLike() ? R.mipmap.ic_like_01 : R.mipmap.ic_unlike_01);
        binding.btnIc.setImageResource(imageInfo.isFollow() ? R.mipmap.ic_collect_01 : R.mipmap.ic_uncollect_01);
        GlideEngine.createGlideEngine().loadImage(this, imageInfo.getUrl(), binding.previewImage);
    }

    @Override
    public void requestGoldInfo() {
        viewModel.loadGoldInfo();
    }

    @Override
    public BezierBannerView getBezierBannerView() {
        return binding.bannerView;
    }

    @Override
    public TextView getPageCountTextView() {
        return binding.titleText;
    }

    @Override
    public PhotoViewPager getPhotoViewPager() {
        return binding.photoViewPager;
    }

    /**
     * Wires the progress bar and two view-model events. showContentEvent resets the bar and floats
     * the reward text; showEmptyEvent swaps the bar's centre icon to the invalid-gold image and
     * forces a redraw. Each handler catches and prints its own exceptions so a UI failure does not
     * crash the observer.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.progressBar.setAnimEndListener(this);

        viewModel.showContentEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                try {

                    binding.progressBar.reset();
                    showRewardHint(viewModel.contentText.get());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        viewModel.showEmptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                try {
                    binding.progressBar.setCententIcon(getResources().getDrawable(R.mipmap.ic_gold_invalid));
                    binding.progressBar.postInvalidate();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    //显示金币
    private void showRewardHint(String reward) {
        // Makes the hint visible and prefixes the reward with a plus sign; for example, a
        // contentText of "5" shows "+5".
        binding.losImagePhotoModuleTxtTitle.setVisibility(View.VISIBLE);
        binding.losImagePhotoModuleTxtTitle.setText(String.format("+%s", reward));
        // Slides the text upward by 60 dp converted to pixels, offset by 0.5. At a density where
        // 60 dp is 180 px, the end translation is -179.5 px.
        ObjectAnimator transYTop = ObjectAnimator.ofFloat(binding.losImagePhotoModuleTxtTitle, "TranslationY", -DisplayUtil.dp2px(XUI.getContext(), 60) + 0.5f).setDuration(1500);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.losImagePhotoModuleTxtTitle, "alpha", 1, 0).setDuration(1500);
        // Runs the rise and the fade from 1 to 0 together over the same 1500 ms.
        AnimatorSet set = new AnimatorSet();
        set.play(transYTop)
                .with(alpha);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Resets visibility, translation and alpha at the end so the next reward hint
                // starts from the resting position, fully opaque.
                binding.losImagePhotoModuleTxtTitle.setVisibility(View.GONE);
                binding.losImagePhotoModuleTxtTitle.setTranslationY(0);
                binding.losImagePhotoModuleTxtTitle.setAlpha(1);

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();
    }

    @Override
    public void onAnimEnd(int anim) {

    }

    /**
     * Toggles the follow or collect state of one image on the server (ActionCollectRq with type 2)
     * behind the shared progress dialog. The server's reply, not the current icon, decides the new
     * flag.
     */
    private void followImage(String imageId) {
        showDialog("请稍候...");
        // Captured before the request so the response is applied to the image that was clicked,
        // even after the pager has moved on.
        final int requestPosition = position;

        ActionCollectRq actionRq = new ActionCollectRq(imageId);

        actionRq.setType(2);

        OkHttpUtils.post()
                .url("https://api.app.example/"
                        + actionRq.getRequestUrl())
                .params(actionRq.getMapParams())
                .build().execute(new Callback<JsonResponse>() {

                    @Override
                    public void onResponse(JsonResponse jsonResponse, int i) {
                        dismissDialog();
                        try {
                            // Only the data string "1" turns the flag on; any other value,
                            // including null, clears it. The item updated is the one at position
                            // when the request was sent.
                            boolean result = "1".equals(jsonResponse.getData());
                            ImageViewInfo info = imageInfos.get(requestPosition);
                            info.setFollows(result);

                            // The icon is redrawn only if that image is still on screen. Otherwise
                            // updateCurrentInfo shows the stored flag when the user returns to it.
                            if (requestPosition == position) {
                                binding.btnIc.setImageResource(result ? R.mipmap.ic_collect_01 : R.mipmap.ic_uncollect_01);
                            }
                            // Other subscribers learn about the changed item through this event,
                            // which carries the same ImageViewInfo instance held in this list.
                            RxBus.getDefault().post(new PictureChangeEvent(info));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On network failure only the dialog closes; the flag and icon stay as
                        // they were.
                        dismissDialog();
                    }

                    @Override
                    public JsonResponse parseNetworkResponse(Response response, int i) throws Exception {
                        // Reads the body once and parses it into a JsonResponse. A null response
                        // or an IOException returns null. Then jsonResponse.getData() in
                        // onResponse throws inside its try, and the catch leaves the item
                        // unchanged.
                        if (response != null) {
                            String body = null;
                            try {
                                body = response.body().string();
                                return JsonResponse.getResponse(body, false, true);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * One dialog instance is shared by all requests in this screen; showDialog creates it on first
     * use and reuses its builder afterwards.
     */
    public MaterialDialog progressDialog;


    //下载图片到相册里
    private void saveImageToAlbum(String url) {
        // Glide resolves the URL to a bitmap, and only onBitmap acts. The bitmap is saved as JPEG
        // into the system album, and a null result from save2Album is treated as failure.
        GlideEngine.createGlideEngine().findFileBitmap(XUI.getContext(), url, new GlideEngine.OnLoadListener() {
            @Override
            public void onFile(File file) {

            }

            @Override
            public void onBitmap(Bitmap bitmap) {
                Utils.createRandomPath();
                if (com.blankj.utilcode.util.ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) == null) {
                    XToastUtils.error("保存失败");
                    return;
                }
                XToastUtils.success(String.format("成功保存至本地相册"));
            }
        });

    }


    /**
     * Same flow as followImage but with action type 1. It sets the like flag and redraws btnMore.
     */
    private void likeImage(String imageId) {
        showDialog("请稍候...");
        final int requestPosition = position;

        ActionCollectRq actionRq = new ActionCollectRq(imageId);

        actionRq.setType(1);

        OkHttpUtils.post()
                .url("https://api.app.example/"
                        + actionRq.getRequestUrl())
                .params(actionRq.getMapParams())
                .build().execute(new Callback<JsonResponse>() {

                    @Override
                    public void onResponse(JsonResponse jsonResponse, int i) {
                        dismissDialog();
                        try {
                            // The same rule as for follow applies: data "1" marks the image liked,
                            // while "0" or null shows the unliked icon.
                            boolean result = "1".equals(jsonResponse.getData());
                            ImageViewInfo info = imageInfos.get(requestPosition);
                            info.setLikes(result);

                            if (requestPosition == position) {
                                binding.btnMore.setImageResource(result ? R.mipmap.ic_like_01 : R.mipmap.ic_unlike_01);
                            }
                            RxBus.getDefault().post(new PictureChangeEvent(info));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        dismissDialog();
                    }

                    @Override
                    public JsonResponse parseNetworkResponse(Response response, int i) throws Exception {
                        if (response != null) {
                            String body = null;
                            try {
                                body = response.body().string();
                                return JsonResponse.getResponse(body, false, true);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                });
    }

    @Override
    public void dismissDialog() {
        // Does nothing when no dialog was created or it is already hidden, so each callback can
        // call it without checking.
        if (null != progressDialog && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showDialog(String message) {
        // After the first call, the stored dialog's builder is reused with the new title, and the
        // field then points at the new dialog.
        if (null != progressDialog) {
            progressDialog = progressDialog.getBuilder().title(message).build();
            progressDialog.show();
        } else {
            // The first call builds an indeterminate progress dialog through MaterialDialogUtils
            // and keeps the shown instance.
            MaterialDialog.Builder builder = MaterialDialogUtils.showIndeterminateProgressDialog(this, message, true);
            builder.c(R.color.colorPrimaryDark);
            progressDialog = builder.show();
        }
    }

    /**
     * Asks the server to record the download first, then saves the image locally. Failure toasts
     * come from a null parse result or a network error.
     */
    private void downloadImage(String imageId, String imageUrl) {
        showDialog("请稍候...");
        DownloadImageRq downloadImageRq = new DownloadImageRq(imageId);
        OkHttpUtils.post().url("https://api.app.example/" + downloadImageRq.getRequestUrl())
                .params(downloadImageRq.getMapParams())
                .build().execute(new Callback<JsonResponse>() {

                    @Override
                    public void onResponse(JsonResponse jsonResponse, int i) {
                        dismissDialog();
                        // Null here means parseNetworkResponse failed to read or parse the body.
                        if (jsonResponse == null) {
                            XToastUtils.error("下载失败");
                            return;
                        }
                        try {
                            boolean isSucceed = jsonResponse.isSucceed();

                            // The image is saved locally only after the server reports success. A
                            // refusal shows the server's message; nothing is saved.
                            if(isSucceed){
                                saveImageToAlbum(imageUrl);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        dismissDialog();
                        // Transport errors close the dialog and show the same failure toast as an
                        // unreadable response.
                        XToastUtils.error("下载失败");
                    }

                    @Override
                    public JsonResponse parseNetworkResponse(Response response, int i) throws Exception {
                        if (response != null) {
                            String body = null;
                            try {
                                body = response.body().string();
                                return JsonResponse.getResponse(body, false, true);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                });
    }

    /**
     * Created lazily on the first restart and then reused; cancel and start act on this single
     * instance.
     */
    public CountDownTimer idleTimer;
    /**
     * Idle window in milliseconds, used both as the timer's total length and as its tick interval.
     */
    public int idleTimeoutMillis = 16000;
    public boolean idleTimerEnabled = true;
    /**
     * Wall-clock time of the last ACTION_DOWN, or 0 before any touch. onFinish compares against
     * it.
     */
    public long lastTouchTime = 0;

    /**
     * Always cancels first, so repeated calls never leave two countdowns running. Nothing starts
     * when idleTimerEnabled is false.
     */
    public void restartIdleTimer() {
        cancelIdleTimer();
        if (idleTimerEnabled) {
            if (idleTimer == null) {
                idleTimer = new CountDownTimer(idleTimeoutMillis, idleTimeoutMillis) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        Logger.d("onTick:" + millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        // The user counts as idle only if a full window has passed since the last
                        // touch, and equality counts. For example, with a last touch at 30000 and
                        // the finish at 46000, the difference is 16000, so onIdleTimeout runs. A
                        // shorter gap starts another full window.
                        long t = System.currentTimeMillis();
                        if (t - lastTouchTime >= idleTimeoutMillis) {
                            onIdleTimeout();
                        } else {
                            restartIdleTimer();
                        }
                    }

                };
            }
            idleTimer.start();
        }
    }

    /**
     * Restarts the countdown so idle checks keep cycling every window, and pauses the progress bar
     * until the next touch resumes it.
     */
    public void onIdleTimeout() {
        Logger.d("长时间未操作");

        try {
            restartIdleTimer();
            binding.progressBar.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void cancelIdleTimer() {
        if (idleTimer != null) {
            idleTimer.cancel();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN counts as activity; moves and ups do not reset the timer.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            if (idleTimerEnabled) {
                lastTouchTime = System.currentTimeMillis();
            }
            String now = DateUtils.millis2String(lastTouchTime, DateUtils.yyyyMMddHHmmss.get());
            Logger.d("当前按下的时间:" + now);
            // Each press starts a fresh idle window and resumes the bar if the idle timeout had
            // paused it.
            restartIdleTimer();

            if (null != binding && !binding.progressBar.isRunning()) {
                binding.progressBar.resume();
            }
        }
        // The event always goes on to the normal dispatch, so the pager and buttons still receive
        // every touch.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onResume() {
        // Coming back to the foreground restarts the idle window and resumes the bar. onPause
        // undoes both, so neither runs while the screen is hidden.
        super.onResume();
        restartIdleTimer();

        if (null != binding) {
            binding.progressBar.resume();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        cancelIdleTimer();
        if (null != binding) {
            Logger.d("当前活动：" + AppManager.getAppManager().currentActivity());
            binding.progressBar.pause();
        }
    }

    /**
     * Resolves a share link for the given user through a short-link API, draws it as a QR code and
     * opens the share popup. The success path and the failure path both end by showing the popup.
     */
    public void shareUserLink(String userId) {

        showDialog("加载中..");
        LinkRq linkRq = new LinkRq(userId);
        // The format string takes two values: the fixed encoded download URL with userId appended
        // as given, and the expiry date from LinkRq.
        String raw = String.format("https://api.suolink.cn/api.htm?key=YOUR_SUOLINK_KEY&url=%s&expireDate=%s",
                MyStringUtils.concat("http%3A%2F%2Fdownload.app.example%2Fdownload%2Fcab0680aa9ea97ca%3Fid%3D", userId), linkRq.getExpireDate());
        OkHttpUtils.get().url(raw).build().execute(new Callback<JsonResponse>() {
            @Override
            public void onResponse(JsonResponse response, int i) {
                dismissDialog();
                // A null parse result is turned into a null fullData, which falls through to the
                // local share link below.
                String fullData = response != null ? response.getFullData() : null;

                try {
                    Logger.d(fullData);
                    // Uses the returned link when it is not empty; otherwise it falls back to
                    // Utils.getShareLink(), so the QR code always encodes some link.
                    if (!TextUtils.isEmpty(fullData)) {
                        binding.btnDown.setImageBitmap(XQRCode.createQRCodeWithLogo(fullData, 400, 400, ImageUtils.getBitmap(R.mipmap.ic_launcher)));
                    } else {
                        binding.btnDown.setImageBitmap(XQRCode.createQRCodeWithLogo(Utils.getShareLink(), 400, 400, ImageUtils.getBitmap(R.mipmap.ic_launcher)));
                    }
                    SharePopup p = new SharePopup(getContext(), findViewById(R.id.test));
                    p.showPopupWindow();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public JsonResponse parseNetworkResponse(Response response, int i) throws Exception {
                if (response != null) {
                    String body = null;
                    try {
                        body = response.body().string();
                        // The raw body is logged before parsing, which shows what the short-link
                        // service returned even when parsing fails.
                        Logger.d(body);
                        return JsonResponse.getResponse(body, false, true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                dismissDialog();
                // On network failure the QR code falls back to the local share link and the popup
                // still opens, so sharing keeps working offline.
                binding.btnDown.setImageBitmap(XQRCode.createQRCodeWithLogo(Utils.getShareLink(), 400, 400, ImageUtils.getBitmap(R.mipmap.ic_launcher)));
                SharePopup p = new SharePopup(getContext(), findViewById(R.id.test));
                p.showPopupWindow();
            }
        });
    }
}
