/*
 * Frame layout that passes window insets to its children itself, and asks for insets to be applied
 * again when a child is added through the one-argument addView. After the normal dispatch, each
 * child is handed the same incoming insets, so what one child gets does not depend on what an
 * earlier sibling consumed.
 */
package com.quavolix.cn.base.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class WindowInsetsFrameLayout extends FrameLayout {
    public WindowInsetsFrameLayout(@NonNull Context context) {
        super(context);
    }

    public WindowInsetsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WindowInsetsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public WindowInsetsFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    @Override
    public void addView(View child) {
        super.addView(child);
        // Asks for a new inset pass so the new child gets insets now rather than at the next
        // system change.
        requestApplyInsets();  // 新增子View后重新请求 applyInsets
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        WindowInsets result = super.dispatchApplyWindowInsets(insets);

        // 手动分发 WindowInsets，保证各个子View都能收到相关回调
        if (!insets.isConsumed()) {
            // Each child gets the original insets, not the previous child's result. The method
            // returns the last child's result, or super's result when there are no children or the
            // insets were already consumed.
            int count = getChildCount();
            for (int i = 0; i < count; i++){
                View childView = getChildAt(i);
                result = childView.dispatchApplyWindowInsets(insets);
            }
        }
        return result;
    }
}
