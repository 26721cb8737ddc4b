/*
 * Shows a vertically paged list of videos, auto-playing whichever page the pager selects and
 * releasing playback when the playing page is released or detached, or when the activity pauses.
 * ARouter injection in initParam sets the start page from the "index" extra. initData loads the
 * list from the in-memory "DATA_VIDEO" cache entry, and once the view model reports the load
 * complete, the list scrolls to that page. A toggle slides a bottom panel in or out and stores the
 * choice in shared preferences. A downloaded file path becomes the current wallpaper card and
 * opens the system live-wallpaper picker, and the share helper turns a shortened download link
 * into a QR code popup.
 */
package com.quavolix.cn.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Observable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.SPUtils;
import com.quavolix.cn.R;
import com.quavolix.cn.app.AppApplication;
import com.quavolix.cn.base.PageActivity;
import com.quavolix.cn.base.livewallpaper.GLWallpaperService;
import com.quavolix.cn.base.livewallpaper.WallpaperCard;
import com.quavolix.cn.base.popup.SharePopup;
import com.quavolix.cn.base.view.layoutmanagers.OnViewPagerListener;
import com.quavolix.cn.base.view.layoutmanagers.ViewPagerLayoutManager;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.databinding.ActivitySnapPreviewVideoBinding;
import com.quavolix.cn.request.LinkRq;
import com.quavolix.cn.ui.activity.vm.SnapVideoPreviewVM;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.wallpaperlib.FileUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.display.ImageUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

@Route(path = "/Activity/SnapVideoPreview")
public class ZLVideoPreviewActivity extends PageActivity<ActivitySnapPreviewVideoBinding, SnapVideoPreviewVM> implements
        View.OnClickListener {
    /**
     * Created in initData; its pager listener decides which page plays and which is released.
     */
    public ViewPagerLayoutManager layoutManager;
    /**
     * Page to open first; used both for the scroll after loading and for the first autoplay in
     * onInit.
     */
    @Autowired(name = "index")
    public int startPosition;
    /**
     * Last page handled by onPageSelected; -1 means none yet, so the first selection of any page,
     * including 0, passes the guard.
     */
    public int currentPosition = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_snap_preview_video;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }

    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    @Override
    public int getRefreshDelay() {
        return 100;
    }

    @Override
    public void initData(Bundle savedState) {
        super.initData(savedState);
        // Vertical orientation, so pages are swiped up and down.
        layoutManager =
                new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Reads the list stored in the in-memory cache under "DATA_VIDEO"; if there is no entry,
        // loadVideos receives null.
        viewModel.loadVideos(CacheMemoryUtils.getInstance().get("DATA_VIDEO"));

        layoutManager.setViewPagerListener(new OnViewPagerListener() {

            @Override
            public void onInit() {
                Logger.d("onInitComplete");
                // currentPosition is not set here, so a later onPageSelected for startPosition
                // still passes its guard and starts playback again.
                viewModel.setCurrentPosition(startPosition);
                viewModel.autoPlayVideo(startPosition);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

                // Playback is stopped only when the released page is the one last selected;
                // releasing a neighbouring page leaves the visible video running.
                if (currentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Repeated callbacks for the same page are ignored, so the playing video is not
                // restarted.
                if (currentPosition == position) {
                    return;
                }
                viewModel.setCurrentPosition(position);
                viewModel.autoPlayVideo(position);
                // Example: swiping from page 2 to page 3 plays page 3 and sets this to 3, so a
                // later release of page 3 stops it.
                currentPosition = position;
            }
        });

        binding.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            // Releases the player when the detached item holds the video that is currently playing.
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Items without a player view give null here and are skipped.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // The detached item counts as the playing one when its data source contains the
                // URL of the global current player.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // A player whose screen value is 1 is left running even when its item scrolls
                    // away.
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
    }

    @Override
    public void initParam() {
        super.initParam();
        // Runs the generated injector, which sets startPosition from the "index" extra.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        Logger.d( "initViewObservable");
        // The scroll waits for the load event because the target position can only be reached once
        // the list has items.
        viewModel.loadCompleteEvent.observe(this, o -> {
            binding.recyclerView.getLayoutManager().scrollToPosition(startPosition);
        });
        binding.toggleButton.setOnClickListener(this::onClick);

        // Each change of the downloaded path sets that file as the current wallpaper card, with a
        // content URI from the app's file provider, and then opens the live-wallpaper picker.
        viewModel.downloadedPath.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AppApplication.setCurrentWallpaper(new WallpaperCard("", viewModel.downloadedPath.get(), FileUtil.getUriWithPath(getContext(), viewModel.downloadedPath.get(), "com.quavolix.cn.fileprovider"), WallpaperCard.Type.EXTERNAL, null));

                setLiveWallpaper();
            }
        });

        // The toggle flips the panel's state, so this click hides the panel only when it starts
        // out visible; the click also stores true again.
        boolean isHidden = SPUtils.getInstance().getBoolean("HIDER_BOTTOM_PANEL", false);
        if (isHidden) {
            binding.toggleButton.performClick();
        }
    }

    @Override
    public boolean onBackPressedInternal() {
        // Back is consumed whenever Jzvd.backPress() returns true; the activity's own handling runs only
        // otherwise.
        if (Jzvd.backPress()) return true;
        return super.onBackPressedInternal();
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == binding.toggleButton.getId()) {
                // When the panel is visible, it slides out to the right, and the button rotates
                // back to 0 degrees while fading out, then fades back in after the set ends; the
                // hidden state is saved.
                if (binding.bottomPanel.getVisibility() == View.VISIBLE) {
                    ViewUtils.slideOut(binding.bottomPanel, 200, null, ViewUtils.Direction.LEFT_TO_RIGHT);
                    AnimatorSet animatorSet = new AnimatorSet();
                    ObjectAnimator rotationOut = ObjectAnimator.ofFloat(binding.toggleButton, "rotation", 180.0f, 0.0f);
                    animatorSet.play(rotationOut).with(ObjectAnimator.ofFloat(binding.toggleButton, "alpha", 1.0f, 0.0f));
                    animatorSet.setDuration(200);
                    animatorSet.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            try {
                                // Fading back in keeps the button visible and clickable while the
                                // panel is hidden.
                                ObjectAnimator.ofFloat(binding.toggleButton, "alpha", 0.0f, 1.0f).setDuration(200).start();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    animatorSet.start();
                    SPUtils.getInstance().put("HIDER_BOTTOM_PANEL", true);
                } else {
                    // When the panel is hidden, it slides in from the right, and the button turns
                    // to 180 degrees, the angle the hide animation starts from; the shown state is
                    // saved.
                    ViewUtils.slideIn(binding.bottomPanel, 200, null, ViewUtils.Direction.RIGHT_TO_LEFT);
                    ObjectAnimator.ofFloat(binding.toggleButton, "rotation", 0.0f, 180.0f).setDuration(200).start();
                    SPUtils.getInstance().put("HIDER_BOTTOM_PANEL", false);
                }
            }
        } catch (Exception e) {
            // Any animation or view error is logged, and the click has no further effect.
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops every video when the activity pauses, whichever page is selected.
        Jzvd.releaseAllVideos();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    private void setLiveWallpaper() {
        // Asks the system to open its live-wallpaper change screen with this app's
        // GLWallpaperService preselected.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(this, GLWallpaperService.class));
        startActivity(intent);
    }

    // Requests a short link for the download URL and shows it as a QR code in the share popup.
    public void generateShareQrCode(String filename) {
        // The loading dialog is dismissed in both onResponse and onError.
        showDialog("加载中..");
        LinkRq request = new LinkRq(filename);
        // The download URL is already percent-encoded so it survives as one query value, with the
        // filename appended as its id; expireDate comes from a LinkRq built for this filename.
        String url = String.format("http://api.suolink.cn/api.htm?key=YOUR_API_KEY&url=%s&expireDate=%s", MyStringUtils.concat("http%3A%2F%2Fimages.example%2Fdownload%2FYOUR_DOWNLOAD_ID%3Fid%3D", filename), request.getExpireDate());
        OkHttpUtils.get().url(url).build().execute(new Callback<JsonResponse>() {

            @Override
            public void onResponse(JsonResponse response, int id) {
                dismissDialog();
                if (response != null) Logger.d(response.getFullData());
                try {
                    // When the response is null or its data is empty, the app's general share link
                    // is encoded instead, so a QR code is still drawn.
                    if (response != null && !TextUtils.isEmpty(response.getFullData())) {
                        // Builds a 400 by 400 QR code of the shortened link, with the launcher
                        // icon as its logo.
                        binding.qrCodeView.setImageBitmap(XQRCode.createQRCodeWithLogo(response.getFullData(), 400, 400, ImageUtils.getBitmap(R.mipmap.ic_launcher)));
                    } else {
                        binding.qrCodeView.setImageBitmap(XQRCode.createQRCodeWithLogo(Utils.getShareLink(), 400, 400, ImageUtils.getBitmap(R.mipmap.ic_launcher)));
                    }

                    // The popup is shown against the view with id test; any failure while drawing
                    // or showing is only logged.
                    new SharePopup(getContext(), findViewById(R.id.test)).showPopupWindow();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissDialog();
                // Network failures use the same fallback link as an empty response, then show the
                // popup the same way.
                binding.qrCodeView.setImageBitmap(XQRCode.createQRCodeWithLogo(Utils.getShareLink(), 400, 400, ImageUtils.getBitmap(R.mipmap.ic_launcher)));
                new SharePopup(getContext(), findViewById(R.id.test)).showPopupWindow();
            }

            @Override
            public JsonResponse parseNetworkResponse(Response response, int id) throws Exception {
                // Its return value is what onResponse receives, so an IOException while reading
                // the body yields null and leads to the fallback link.
                if (response != null) {
                    try {
                        String string = response.body().string();
                        Logger.d(string);
                        // getFullData on this parsed response is the text that onResponse encodes
                        // in the QR code.
                        JsonResponse jsonResponse = JsonResponse.getResponse(string, new boolean[]{false, true});
                        return jsonResponse;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        });
    }
}
