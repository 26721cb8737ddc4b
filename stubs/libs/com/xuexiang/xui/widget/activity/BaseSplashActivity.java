// Stand-in for XUI (JitPack only, not on Maven Central): a splash screen. It shows the subclass's
// splash image, calls onCreateActivity() once created; startSplash(boolean) then waits
// getSplashDurationMillis() ms and calls onSplashFinished().
package com.xuexiang.xui.widget.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseSplashActivity extends AppCompatActivity {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mFinish = this::onSplashFinished;

    /** Drawable or mipmap resource of the splash image. */
    public abstract int getSplashImgResId();

    /** Called once the splash image shows. */
    public abstract void onCreateActivity();

    /** How long the splash stays after {@link #startSplash(boolean)}, in ms. */
    public abstract long getSplashDurationMillis();

    /** Called when the splash time is over. */
    public abstract void onSplashFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(getSplashImgResId());
        setContentView(imageView);
        onCreateActivity();
    }

    /** Starts the splash countdown; fullScreen hides the status bar meanwhile. */
    protected void startSplash(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mHandler.removeCallbacks(mFinish);
        mHandler.postDelayed(mFinish, getSplashDurationMillis());
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mFinish);
        super.onDestroy();
    }
}
