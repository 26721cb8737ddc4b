/*
 * PhotoView that shares touch gestures with its parent and reports drawing failures to a listener.
 * On touch-down it stops the parent from intercepting. On each move it lets the parent take over
 * once the image cannot scroll further along the main axis of the drag. On up or cancel it lets
 * the parent intercept again. Every event still goes to PhotoView afterwards.
 */
package com.quavolix.cn.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.bm.library.PhotoView;
import com.quavolix.cn.interfaces.OnPhotoErrorListener;
import com.xuexiang.xutil.common.logger.Logger;

public class ZLPhotoView extends PhotoView {

    public static final String TAG = ZLPhotoView.class.getSimpleName();

    public ZLPhotoView(Context context) {
        super(context);
    }

    public ZLPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZLPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set only on ACTION_DOWN, so move deltas are measured from the down point, not from the
     * previous move.
     */
    public int lastTouchX, lastTouchY; // 按下时接触点的坐标

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int pointerCount = ev.getPointerCount();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Logger.d("dispatchTouchEvent: ACTION_DOWN " + pointerCount);
                lastTouchX = (int) ev.getX();
                lastTouchY = (int) ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                Logger.d("dispatchTouchEvent: ACTION_MOVE " + pointerCount);
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                int dx = x - lastTouchX;
                int dy = y - lastTouchY;
                // 判断是水平滑动或垂直滑动
                if (Math.abs(dx) > Math.abs(dy)) {
                    // X轴
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(-dx));
                } else {
                    // Y轴
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(-dy));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 手指移除后将parent的事件拦截权开放
                Logger.d("dispatchTouchEvent: ACTION_UP ACTION_CANCEL " + pointerCount);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public OnPhotoErrorListener onPhotoErrorListener;

    @Override
    public void draw(Canvas canvas) {
        try {
            super.draw(canvas);
        } catch (Exception e) {
            // 绘制出错时通知监听器
            e.printStackTrace();
            // The exception is swallowed, so whatever super.draw drew before it failed stays in
            // this frame.
            if (getOnPhotoErrorListener() != null) {
                getOnPhotoErrorListener().onError(e);
            }
        }
    }

    public OnPhotoErrorListener getOnPhotoErrorListener() {
        return onPhotoErrorListener;
    }
}
