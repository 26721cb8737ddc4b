/*
 * A JzvdStd player with its own layout that puts the video inside a CardView and restyles it for
 * each screen mode: a transparent rounded card in normal and tiny mode, a black square card in
 * fullscreen. A download button, visible only in fullscreen, passes the current URL to
 * FileUtil.downloadBySystem. An optional OnStartInterceptListener can veto startVideo(), which
 * both normal starts and the non-wifi dialog's confirm button go through. Video dimensions decide
 * the static fullscreen orientation that all Jzvd players share.
 */
package com.quavolix.cn.base.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.afollestad.materialdialogs.MaterialDialog;
import com.quavolix.cn.R;
import com.quavolix.cn.utils.wallpaperlib.FileUtil;
import com.quavolix.cn.utils.wallpaperlib.ImageUtil;

public class VideoPlayerStandard extends JzvdStd {
    /**
     * Looked up in init() and registered with this view as click listener, so its taps arrive in
     * onClick below.
     */
    public ImageButton downloadButton;
    public CardView backgroundCard;
    // 开始前拦截
    public OnStartInterceptListener startInterceptListener;

    /**
     * The returned layout must contain views with ids background and download_btn, because init()
     * dereferences both without a null check.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_video_player;
    }

    public VideoPlayerStandard(Context context) {
        super(context);
    }

    public VideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // These lookups come after super.init(), and the setScreen methods use the two fields, so
        // those methods rely on init() having run first.
        backgroundCard = findViewById(R.id.background);

        backgroundCard.setCardBackgroundColor(Color.TRANSPARENT);
        backgroundCard.setRadius(ImageUtil.getRadiusPx(getContext()));

        downloadButton = findViewById(R.id.download_btn);
        downloadButton.setOnClickListener(this);
    }

    public void setOnStartInterceptListener(OnStartInterceptListener listener) {
        startInterceptListener = listener;
    }

    @Override
    public void startVideo() {
        // With no listener, or one returning false, super.startVideo() runs; a true result skips starting
        // entirely.
        if (startInterceptListener != null) {
            if (startInterceptListener.shouldIntercept()) {
                return;
            }
        }
        super.startVideo();
    }

    @Override
    public void onVideoSizeChanged(int videoWidth, int videoHeight) {
        super.onVideoSizeChanged(videoWidth, videoHeight);
        // Non-positive sizes leave Jzvd.FULLSCREEN_ORIENTATION unchanged; a square 1080x1080 video falls to the else
        // branch and sets 0.
        if (videoWidth > 0 && videoHeight > 0){
            if (videoHeight > videoWidth){
                Jzvd.FULLSCREEN_ORIENTATION = 1;//视频宽<长,则为竖屏
            } else {
                Jzvd.FULLSCREEN_ORIENTATION = 0;//视频宽>长,则为横屏
            }
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        backgroundCard.setCardBackgroundColor(Color.TRANSPARENT);
        backgroundCard.setRadius(ImageUtil.getRadiusPx(getContext()));
        // Fullscreen swaps in the exit icon and normal mode restores this one; tiny mode leaves
        // the icon as it was.
        fullscreenButton.setImageResource(R.drawable.ic_round_fullscreen);
        batteryTimeLayout.setVisibility(GONE);
        downloadButton.setVisibility(INVISIBLE);

    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        backgroundCard.setCardBackgroundColor(Color.BLACK);
        // A radius of 0 gives square corners so the black card fills the screen; the other modes
        // restore the radius from ImageUtil.getRadiusPx.
        backgroundCard.setRadius(0);
        fullscreenButton.setImageResource(R.drawable.ic_round_fullscreen_exit);
        batteryTimeLayout.setVisibility(GONE);
        downloadButton.setVisibility(VISIBLE);

    }

    @Override
    public void setScreenTiny() {
        super.setScreenTiny();
        backgroundCard.setCardBackgroundColor(Color.TRANSPARENT);
        backgroundCard.setRadius(ImageUtil.getRadiusPx(getContext()));
        batteryTimeLayout.setVisibility(GONE);
        downloadButton.setVisibility(INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.download_btn) {
            // getCurrentUrl() returns an Object, so a non-String URL would throw
            // ClassCastException here.
            String url = (String) jzDataSource.getCurrentUrl();
            FileUtil.downloadBySystem(getContext(), 1, url);
            Toast.makeText(getContext(), R.string.toast_start_download,
                    Toast.LENGTH_SHORT).show();
        } else {
            // All other clicks, such as fullscreen or start, keep the superclass behaviour.
            super.onClick(v);
        }
    }

    @Override
    public void showWifiDialog() {
        new MaterialDialog.Builder(getContext())
                .content(getResources().getString(R.string.tips_not_wifi))
                .positiveText(getResources().getString(R.string.tips_not_wifi_confirm))
                .onPositive((dialog, which) -> {
                    dialog.dismiss();
                    // startVideo() is the override above, so the start interceptor can still block playback
                    // after the user confirms.
                    startVideo();
                    // The flag is set even when the interceptor blocked startVideo(), so
                    // confirming counts as having seen the tip either way.
                    Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
                })
                .negativeText(getResources().getString(R.string.tips_not_wifi_cancel))
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                    // A NullPointerException from clearFloatScreen() is caught and printed, so tapping cancel
                    // does not crash the app.
                    try {
                        clearFloatScreen();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                })
                .cancelListener(dialog -> dialog.dismiss())
                .build()
                .show();

    }

    @Override
    public void updateStartImage() {
        int state = this.state;
        // Unlike VideoPlayerCleanStandard, state 5 shows a pause icon and state 7 a replay icon;
        // the final else branch changes only the image and leaves startButton's visibility
        // unchanged.
        if (state == 5) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.ic_round_pause);
            replayTextView.setVisibility(GONE);
        } else if (state == 8) {
            startButton.setVisibility(INVISIBLE);
            // 隐藏播放按钮
            replayTextView.setVisibility(GONE);
        } else if (state == 7) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.ic_round_replay);
            //显示重新播放按钮 - 播放完
            replayTextView.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(R.drawable.ic_round_play_arrow);
            //显示播放按钮
            replayTextView.setVisibility(GONE);
        }
    }

    /**
     * Checked on every startVideo() call, each time a start is attempted, not just the first.
     */
    public interface OnStartInterceptListener {
        /**
         * 是否拦截开始播放
         *
         * @return true if intercept else false
         */
        boolean shouldIntercept();
    }
}
