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
    public void O() {
        super.O();
        // Runs after super.O() so s and r end up gone whatever the superclass set for them.
        s.setVisibility(GONE);
        r.setVisibility(GONE);
    }

    @Override
    public void a(Context context) {
        super.a(context);
        s.setVisibility(GONE);
        r.setVisibility(GONE);
        a1.setVisibility(GONE);
        d1.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    /**
     * Control View 显示控制
     */
    @Override
    public void a0() {
        int state = this.a;
        // For states 0, 7 and 8 nothing changes; otherwise the hiding is posted to the view's
        // queue and runs on the UI thread after this call returns.
        if (state != 0 && state != 8 && state != 7) {
            post(() -> {
                s.setVisibility(INVISIBLE);
                r.setVisibility(INVISIBLE);
                l.setVisibility(INVISIBLE);
                PopupWindow popup = this.k1;
                if (popup != null) {
                    popup.dismiss();
                }
                // a1 is left as it is only while b equals 2.
                if (b != 2) {
                    a1.setVisibility(GONE);
                }
            });
        }
    }

    /**
     * 一次性控制 View 的显示状态
     */
    @Override
    public void d0() {
        super.d0();
        // s and r are hidden last, so neither super.d0() nor the click on l leaves them shown.
        l.performClick();
        s.setVisibility(GONE);
        r.setVisibility(GONE);
    }

    /**
     * 播放按钮显示 View 控制
     */
    @Override
    public void f0() {
        int state = this.a;
        if (state == 5) {
            l.setVisibility(VISIBLE);
            l.setImageResource(R.mipmap.tiktok_play_tiktok);
            i1.setVisibility(GONE);
        } else if (state == 8) {
            l.setVisibility(INVISIBLE);
            // 隐藏播放按钮
            i1.setVisibility(GONE);
        } else if (state == 7) {
            l.setVisibility(VISIBLE);
            l.setImageResource(R.mipmap.tiktok_play_tiktok);
            //显示重新播放按钮 - 播放完
            i1.setVisibility(VISIBLE);
        } else {
            l.setImageResource(R.mipmap.tiktok_play_tiktok);
            //显示播放按钮
            i1.setVisibility(GONE);
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingProg, int thumbImg, int bottomPro, int retryLayout) {
        // topCon, bottomCon and bottomPro are ignored; r, s and a1 are always hidden whatever the
        // arguments say.
        r.setVisibility(INVISIBLE);
        s.setVisibility(INVISIBLE);
        l.setVisibility(startBtn);
        b1.setVisibility(loadingProg);
        d1.setVisibility(thumbImg);
        a1.setVisibility(GONE);
        m1.setVisibility(retryLayout);
    }
}
