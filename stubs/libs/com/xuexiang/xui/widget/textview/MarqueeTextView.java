// Stand-in for XUI (JitPack only, not on Maven Central): a text line that shows the given messages
// in turn, one every 3 s.
package com.xuexiang.xui.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

public class MarqueeTextView extends AppCompatTextView {

    private final List<String> mDatas = new ArrayList<>();
    private int mIndex;

    private final Runnable mRoll = new Runnable() {
        @Override
        public void run() {
            setText(mDatas.get(mIndex));
            mIndex = (mIndex + 1) % mDatas.size();
            if (mDatas.size() > 1) {
                postDelayed(this, 3000);
            }
        }
    };

    public MarqueeTextView(Context context) {
        super(context);
        setSingleLine();
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
    }

    /** Starts showing the messages in turn, from the first. */
    public void startSimpleRoll(List<String> datas) {
        removeCallbacks(mRoll);
        mDatas.clear();
        mDatas.addAll(datas);
        mIndex = 0;
        if (!mDatas.isEmpty()) {
            mRoll.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mRoll);
        super.onDetachedFromWindow();
    }
}
