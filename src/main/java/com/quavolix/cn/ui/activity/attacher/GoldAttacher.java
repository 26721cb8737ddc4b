package com.quavolix.cn.ui.activity.attacher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.xuexiang.xui.XUI;
import com.zliapp.ibrary.widget.RoundProgressBar;
import com.zliapp.ibrary.widget.addialog.utils.DisplayUtil;

/**
 * "Earn gold while viewing" for a previewer: the host's ring fills while the user is active (it
 * runs while the page is shown and pauses after 16 seconds without a touch), a full ring asks the
 * host for the gold, and the gold earned floats up as "+N" above the ring.
 */
public class GoldAttacher {

    /**
     * The previewer that shows the ring. It listens to its ring (setAnimEndListener) so that a
     * full ring reaches refreshUserPanel.
     */
    public interface ViewCallback extends RoundProgressBar.AnimListener {
        TextView getGoldTextView();

        RoundProgressBar getProgressBar();

        /** Requests the gold for a signed-in user, or asks the user to sign in. */
        void refreshUserPanel();

        /** The host's pager scrolled to the given page. */
        void onPageScrolled(int position);

        @Override
        default void onAnimEnd(int rounds) {
            refreshUserPanel();
        }
    }

    /** Time without a touch after which the ring pauses. */
    public static final int IDLE_TIMEOUT_MS = 16000;

    private final ViewCallback host;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable idleTask = new Runnable() {
        @Override
        public void run() {
            host.getProgressBar().pause();
        }
    };
    private AnimatorSet tipAnimator;

    public GoldAttacher(ViewCallback host) {
        this.host = host;
    }

    /**
     * A touch: the idle countdown starts again and a stopped ring runs on.
     */
    public void recordActivity() {
        restartIdleTimer();
        RoundProgressBar bar = host.getProgressBar();
        if (!bar.isRunning()) {
            bar.resume();
        }
    }

    /**
     * Empties the ring (the next touch starts a new round) and floats "+text" up while it fades.
     */
    public void showGoldTip(String text) {
        host.getProgressBar().reset();
        final TextView tip = host.getGoldTextView();
        if (tipAnimator != null) {
            tipAnimator.cancel();
        }
        tip.setVisibility(View.VISIBLE);
        tip.setText(String.format("+%s", text));
        tipAnimator = new AnimatorSet();
        tipAnimator.play(ObjectAnimator.ofFloat(tip, "translationY", -DisplayUtil.dp2px(XUI.getContext(), 60) + 0.5f))
                .with(ObjectAnimator.ofFloat(tip, "alpha", 1f, 0f));
        tipAnimator.setDuration(1500);
        tipAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                tip.setVisibility(View.GONE);
                tip.setTranslationY(0);
                tip.setAlpha(1);
            }
        });
        tipAnimator.start();
    }

    /**
     * The icon in the middle of the ring (for example "no more gold").
     */
    public void setIcon(Drawable drawable) {
        RoundProgressBar bar = host.getProgressBar();
        bar.setCententIcon(drawable);
        bar.postInvalidate();
    }

    public void onResume() {
        restartIdleTimer();
        host.getProgressBar().resume();
    }

    public void onPause() {
        handler.removeCallbacks(idleTask);
        host.getProgressBar().pause();
    }

    /**
     * Stops the countdown, the ring and the tip, so nothing calls the host after it is destroyed.
     */
    public void release() {
        handler.removeCallbacks(idleTask);
        if (tipAnimator != null) {
            tipAnimator.cancel();
            tipAnimator = null;
        }
        host.getProgressBar().reset();
    }

    private void restartIdleTimer() {
        handler.removeCallbacks(idleTask);
        handler.postDelayed(idleTask, IDLE_TIMEOUT_MS);
    }
}
