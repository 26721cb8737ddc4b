/*
 * Base activity for data-bound MVVM screens: it builds view models through the app's factory,
 * styles the status bar before the base class's onCreate, and tells subclasses when the content
 * view has laid out. onCreate registers this activity as a global-layout listener on
 * android.R.id.content and posts a runnable that sets layoutReady. Until that runnable runs,
 * onGlobalLayout returns early; after it, each layout pass calls the onLayoutReady hook. onDestroy
 * removes the listener that onCreate added. initContentView and initVariableId return 0 here, so
 * subclasses supply the real layout and binding variable id.
 */
package com.quavolix.cn.base;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.quavolix.cn.R;
import com.quavolix.cn.app.AppViewModelFactory;
import com.xuexiang.xui.utils.StatusBarUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class ZLBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> implements ViewTreeObserver.OnGlobalLayoutListener
{

    public static final String TAG = "BaseActivityForAuto";
    public FrameLayout contentLayout;
    public boolean layoutReady = false;

    @Override
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        // The factory is bound to the Application and the provider is scoped to this activity, so
        // asking twice for the same class returns the same instance while the activity lives.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(cls);
    }

    public void hideSystemUi() {
        // API 12 to 18 only sets hidden navigation and fullscreen on the decor view, API 19 and
        // above also adds the immersive flags, and API 11 and below does nothing.
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // The window attributes get IMMERSIVE, then the decor view call below sets
            // IMMERSIVE_STICKY with FULLSCREEN; the decor view flags are applied last.
            params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE; //SYSTEM_UI_FLAG_HIDE_NAVIGATION隐藏导航栏，当点击的时候恢复底部导航栏
            window.setAttributes(params);
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Both status bar calls run before super.onCreate, so the window is styled before the base
        // class's setup runs.
        if (isTranslucentStatusBar()) {
            StatusBarUtils.translucent(this, 0);
        }
        StatusBarUtils.setStatusBarColor(this, getColor(R.color.colorPrimaryDark));
        super.onCreate(bundle);
        contentLayout = findViewById(android.R.id.content);
        // The posted runnable runs on a later pass of the main looper; any global layout callback
        // before then is ignored by onGlobalLayout.
        contentLayout.post(new Runnable() {
            @Override
            public void run() {
                layoutReady = true;
            }
        });
        // contentLayout must be non-null here; this registration is undone in onDestroy so no
        // callbacks reach a destroyed activity.
        this.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.contentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        // layoutReady is never reset to false, so after the posted runnable runs, every later
        // layout pass calls onLayoutReady again.
        if (!layoutReady) {
            return;
        }
        onLayoutReady();
    }

    public Activity getContext() {
        return this;
    }

    /**
     * Override to return true to add the StatusBarUtils.translucent call in onCreate.
     */
    public boolean isTranslucentStatusBar() {
        return false;
    }

    /**
     * Empty hook; overrides can run many times, once per global layout after the content view is
     * ready.
     */
    public void onLayoutReady() {
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

}
