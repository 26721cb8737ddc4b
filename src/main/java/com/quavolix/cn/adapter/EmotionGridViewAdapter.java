/*
 * Fills one page of the emotion keyboard. The list comes once, from EmotionUtil.getEmotions for
 * the given type. getItem returns the raw entry, and getView shows EmotionUtil.getDisplayText of
 * that entry in a centred square cell.
 */
package com.quavolix.cn.adapter;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quavolix.cn.utils.EmotionUtil;

import java.util.List;

/**
 * One page of the emotion keyboard: square cells of itemSize pixels showing the set's emotions.
 * getItem gives the text a tap inserts (a code for the classic set).
 */
public class EmotionGridViewAdapter extends BaseAdapter {

    public final Activity activity;
    public final List<String> emotions;
    public final int itemSize;

    public EmotionGridViewAdapter(Activity activity, int emotionType, int itemSize) {
        this.activity = activity;
        this.emotions = EmotionUtil.getEmotions(emotionType);
        this.itemSize = itemSize;
    }

    @Override
    public int getCount() {
        return emotions.size();
    }

    @Override
    public String getItem(int position) {
        return emotions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Every cell this adapter creates is a TextView, so a recycled view can be cast and reused
        // as it is, keeping its size and style; only a new cell needs the itemSize square, the
        // centring and the 24sp text.
        TextView cell = (TextView) convertView;
        if (cell == null) {
            cell = new TextView(activity);
            cell.setLayoutParams(new AbsListView.LayoutParams(itemSize, itemSize));
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(24);
        }
        // The text is reset on every bind, since a recycled cell still shows the emotion of its
        // earlier position.
        cell.setText(EmotionUtil.getDisplayText(getItem(position)));
        return cell;
    }
}
