// Stand-in for XUI (JitPack only, not on Maven Central): a splash screen. It shows the subclass's
// splash image, calls m() once created; a(boolean) then waits k() ms and calls n().
package com.xuexiang.xui.widget.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseSplashActivity extends AppCompatActivity {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mFinish = this::n;

    /** Drawable or mipmap resource of the splash image. */
    public abstract int l();

    /** Called once the splash image shows. */
    public abstract void m();

    /** How long the splash stays after {@link #a(boolean)}, in ms. */
    public abstract long k();

    /** Called when the splash time is over. */
    public abstract void n();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(l());
        setContentView(imageView);
        m();
    }

    /** Starts the splash countdown; fullScreen hides the status bar meanwhile. */
    protected void a(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mHandler.removeCallbacks(mFinish);
        mHandler.postDelayed(mFinish, k());
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacks(mFinish);
        super.onDestroy();
    }
}
