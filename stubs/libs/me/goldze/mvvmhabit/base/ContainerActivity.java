/*
 * Stand-in for MVVMHabit (me.goldze:MVVMHabit, a fork; served only by JitPack, not Maven Central).
 * The activity that hosts any fragment page.
 */
package me.goldze.mvvmhabit.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;

import androidx.fragment.app.Fragment;

/**
 * Hosts the fragment whose class name is the "fragment" extra, with the "bundle" extra as its
 * arguments, in the content view. Back asks a BaseFragment's isBackPressed first.
 */
public class ContainerActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";
    public static final String BUNDLE = "bundle";

    /** The intent that opens this activity with that fragment. */
    public static Intent intent(Context context, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra(FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager has restored the fragment already.
        if (getSupportFragmentManager().findFragmentById(android.R.id.content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, initFromIntent(getIntent()))
                    .commitNow();
        }
    }

    protected Fragment initFromIntent(Intent data) {
        String fragmentName = data.getStringExtra(FRAGMENT);
        if (fragmentName == null || fragmentName.isEmpty()) {
            throw new IllegalArgumentException("can not find page fragmentName");
        }
        try {
            Fragment fragment = (Fragment) Class.forName(fragmentName).newInstance();
            Bundle args = data.getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("fragment initialization failed: " + fragmentName, e);
        }
    }

    /** Every touch on the page is shown to the hosted fragment first (it may track activity). */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fragment instanceof BaseFragment && ((BaseFragment) fragment).isBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
