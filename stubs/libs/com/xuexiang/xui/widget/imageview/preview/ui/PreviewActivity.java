// Stand-in for XUI (JitPack only, not on Maven Central): the full-screen picture previewer started
// by PreviewBuilder. It pages through the IPreviewInfo list of the intent, one BasePhotoFragment
// (or the given subclass) per picture, starting at the given position, with a "n/total" counter
// for IndicatorType.Number. Its own view is built in code; a subclass may return a layout from setContentLayout()
// instead, which must hold a PhotoViewPager.
package com.xuexiang.xui.widget.imageview.preview.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;
import com.xuexiang.xui.widget.imageview.preview.view.PhotoViewPager;

import java.util.ArrayList;
import java.util.List;

public class PreviewActivity extends AppCompatActivity {

    public static final String KEY_IMAGE_PATHS = "com.xuexiang.xui.widget.preview.KEY_IMAGE_PATHS";
    public static final String KEY_POSITION = "com.xuexiang.xui.widget.preview.KEY_POSITION";
    public static final String KEY_FRAGMENT = "com.xuexiang.xui.widget.preview.KEY_FRAGMENT";
    public static final String KEY_TYPE = "com.xuexiang.xui.widget.preview.KEY_TYPE";
    public static final String KEY_SINGLE_FLING = "com.xuexiang.xui.widget.preview.KEY_SINGLE_FLING";
    public static final String KEY_DRAG = "com.xuexiang.xui.widget.preview.KEY_DRAG";
    public static final String KEY_PROGRESS_COLOR = "com.xuexiang.xui.widget.preview.KEY_PROGRESS_COLOR";

    private PhotoViewPager mViewPager;
    private TextView mCounter;

    /** Layout resource of the previewer; 0 builds the default view in code. */
    public int setContentLayout() {
        return 0;
    }

    /** The pager of the pictures. */
    public PhotoViewPager getViewPager() {
        return mViewPager;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (setContentLayout() != 0) {
            setContentView(setContentLayout());
            mViewPager = BasePhotoFragment.find(getWindow().getDecorView(), PhotoViewPager.class);
        } else {
            FrameLayout root = new FrameLayout(this);
            root.setBackgroundColor(Color.BLACK);
            mViewPager = new PhotoViewPager(this);
            root.addView(mViewPager, new FrameLayout.LayoutParams(-1, -1));
            // Only IndicatorType.Number gets an indicator here, a plain "n/total" counter; any
            // other type, the dot indicator included, shows no indicator in this stub, unlike XUI,
            // whose previewer draws dots for the dot type.
            if (getIntent().getSerializableExtra(KEY_TYPE) == PreviewBuilder.IndicatorType.Number) {
                mCounter = new TextView(this);
                mCounter.setTextColor(Color.WHITE);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                lp.topMargin = (int) (32 * getResources().getDisplayMetrics().density);
                root.addView(mCounter, lp);
            }
            setContentView(root);
        }
        if (mViewPager.getId() == View.NO_ID) {
            mViewPager.setId(View.generateViewId());
        }

        final List<IPreviewInfo> infos = getIntent().getParcelableArrayListExtra(KEY_IMAGE_PATHS);
        final int size = infos == null ? 0 : infos.size();
        Class<? extends BasePhotoFragment> fragmentClass = (Class<? extends BasePhotoFragment>) getIntent().getSerializableExtra(KEY_FRAGMENT);
        if (fragmentClass == null) {
            fragmentClass = BasePhotoFragment.class;
        }
        final List<Fragment> fragments = new ArrayList<>();
        boolean singleFling = getIntent().getBooleanExtra(KEY_SINGLE_FLING, false);
        int progressColor = getIntent().getIntExtra(KEY_PROGRESS_COLOR, 0);
        for (int i = 0; i < size; i++) {
            fragments.add(BasePhotoFragment.newInstance(fragmentClass, infos.get(i), singleFling, progressColor));
        }
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCounter(position, size);
            }
        });
        int position = Math.max(0, Math.min(getIntent().getIntExtra(KEY_POSITION, 0), size - 1));
        mViewPager.setCurrentItem(position, false);
        showCounter(position, size);
    }

    private void showCounter(int position, int size) {
        if (mCounter != null) {
            mCounter.setText((position + 1) + "/" + size);
        }
    }
}
