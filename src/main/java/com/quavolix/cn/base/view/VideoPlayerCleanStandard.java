package com.quavolix.cn.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.PopupWindow;

import cn.jzvd.JzvdStd;

import com.quavolix.cn.R;

/**
 * <p>description：第三方播放器不想要很多控件</p>
 */
public class VideoPlayerCleanStandard extends JzvdStd {
    public VideoPlayerCleanStandard(Context context) {
        super(context);
    }
    public VideoPlayerCleanStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void changeUiToComplete() {
        super.changeUiToComplete();
        // Runs after super.changeUiToComplete() so bottomContainer and topContainer end up gone whatever the superclass set for them.
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomProgressBar.setVisibility(GONE);
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Control View 显示控制
     */
    @Override
    public void dissmissControlView() {
        int state = this.state;
        // For states 0, 7 and 8 nothing changes; otherwise the hiding is posted to the view's
        // queue and runs on the UI thread after this call returns.
        if (state != 0 && state != 8 && state != 7) {
            post(() -> {
                bottomContainer.setVisibility(INVISIBLE);
                topContainer.setVisibility(INVISIBLE);
                startButton.setVisibility(INVISIBLE);
                PopupWindow popup = this.clarityPopWindow;
                if (popup != null) {
                    popup.dismiss();
                }
                // bottomProgressBar is left as it is only while screen equals 2.
                if (screen != 2) {
                    bottomProgressBar.setVisibility(GONE);
                }
            });
        }
    }

    /**
     * 一次性控制 View 的显示状态
     */
    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        // bottomContainer and topContainer are hidden last, so neither super.onClickUiToggle() nor the click on startButton leaves them shown.
        startButton.performClick();
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
    }

    /**
     * 播放按钮显示 View 控制
     */
    @Override
    public void updateStartImage() {
        int state = this.state;
        if (state == 5) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.tiktok_play_tiktok);
            replayTextView.setVisibility(GONE);
        } else if (state == 8) {
            startButton.setVisibility(INVISIBLE);
            // 隐藏播放按钮
            replayTextView.setVisibility(GONE);
        } else if (state == 7) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.mipmap.tiktok_play_tiktok);
            //显示重新播放按钮 - 播放完
            replayTextView.setVisibility(VISIBLE);
        } else {
            startButton.setImageResource(R.mipmap.tiktok_play_tiktok);
            //显示播放按钮
            replayTextView.setVisibility(GONE);
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingProg, int thumbImg, int bottomPro, int retryLayout) {
        // topCon, bottomCon and bottomPro are ignored; topContainer, bottomContainer and bottomProgressBar are always hidden whatever the
        // arguments say.
        topContainer.setVisibility(INVISIBLE);
        bottomContainer.setVisibility(INVISIBLE);
        startButton.setVisibility(startBtn);
        loadingProgressBar.setVisibility(loadingProg);
        posterImageView.setVisibility(thumbImg);
        bottomProgressBar.setVisibility(GONE);
        mRetryLayout.setVisibility(retryLayout);
    }
}
