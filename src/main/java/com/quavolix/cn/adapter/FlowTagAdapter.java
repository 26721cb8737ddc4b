/*
 * Builds the gold-price tags of the post editor's flow layout. BaseTagAdapter inflates the
 * platform's simple_list_item_1 row, newViewHolder restyles that TextView once into a rounded
 * pill, and convert only sets its "<gold>金币" text. The selected look comes from a
 * StateListDrawable, so the flow layout's selection state alone switches the fill between the
 * accent and primary colours.
 */
package com.quavolix.cn.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.quavolix.cn.R;
import com.quavolix.cn.data.entity.thread.PostGoldInfo;
import com.xuexiang.xui.widget.flowlayout.BaseTagAdapter;

/**
 * The gold prices a new post can ask, as tags: "10金币", filled with the accent colour when
 * selected and with the primary colour otherwise.
 */
public class FlowTagAdapter extends BaseTagAdapter<PostGoldInfo.ItemsBean, TextView> {

    public FlowTagAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected TextView newViewHolder(View convertView) {
        TextView tag = (TextView) convertView;
        // Sizes are written in dp and turned into pixels with the display density; at density 2
        // the 4dp margin becomes 8px, the 14dp corner 28px and the stroke 2px.
        float density = mContext.getResources().getDisplayMetrics().density;
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = Math.round(4 * density);
        params.setMargins(margin, margin, margin, margin);
        tag.setLayoutParams(params);
        // The TextView minimum and the View minimum height are separate values, so both are
        // cleared; the pill is then only as tall as its text and the 4dp padding.
        tag.setMinHeight(0);
        tag.setMinimumHeight(0);
        tag.setGravity(Gravity.CENTER);
        tag.setTextSize(13);
        tag.setTextColor(0xFFFFFFFF);
        tag.setPadding(Math.round(12 * density), Math.round(4 * density), Math.round(12 * density), Math.round(4 * density));

        GradientDrawable selected = new GradientDrawable();
        selected.setCornerRadius(14 * density);
        selected.setColor(ContextCompat.getColor(mContext, R.color.colorAccent));
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(14 * density);
        normal.setColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        normal.setStroke(Math.round(density), 0xFF999999);
        StateListDrawable background = new StateListDrawable();
        // A StateListDrawable uses the first state set that matches, so the selected entry must
        // come before the empty set, which matches every state.
        background.addState(new int[]{android.R.attr.state_selected}, selected);
        background.addState(new int[]{}, normal);
        tag.setBackground(background);
        return tag;
    }

    @Override
    protected void convert(TextView holder, PostGoldInfo.ItemsBean item, int position) {
        // The amount is formatted with %s, so it prints as the bean holds it, for example 10 as
        // "10金币".
        holder.setText(String.format("%s金币", item.gold));
    }
}
