/*
 * Configures a seven-column emotion grid whose cells share the screen width left after fixed
 * margins, and attaches a shared click listener.
 */
package com.quavolix.cn.base;

import android.app.Activity;
import android.widget.GridView;

import com.blankj.utilcode.util.ScreenUtils;
import com.quavolix.cn.adapter.EmotionGridViewAdapter;
import com.quavolix.cn.utils.EmotionUtil;
import com.zliapp.ibrary.widget.addialog.utils.DisplayUtil;

public class EmotionViewFactory {

    public static final int COLUMN_COUNT = 7;

    public static void setupEmotionGrid(Activity activity, int attrVal, GridView emotionGrid) {
        emotionGrid.setNumColumns(COLUMN_COUNT);
        // Takes eight 12dp gaps, one around each of the seven columns, from ScreenUtils.getScreenWidth(). E.g.
        // 1080 with 12dp = 36px: 1080 - 288 = 792.
        int emotion_used_width = ScreenUtils.getScreenWidth() - DisplayUtil.dp2px(activity, 12.0F) * 8;
        // Integer division drops the remainder: 792 / 7 = 113 px per cell, with 1 px left unused.
        int itemWidth = emotion_used_width / COLUMN_COUNT;
        EmotionGridViewAdapter adapter = new EmotionGridViewAdapter(activity, attrVal, itemWidth);
        emotionGrid.setAdapter(adapter);
        // The listener comes from GlobalOnItemClickManagerUtil for this activity, with the
        // argument 3 passed as given.
        emotionGrid.setOnItemClickListener(EmotionUtil.GlobalOnItemClickManagerUtil.getInstance(activity)
                .getOnItemClickListener(3));
    }
}
