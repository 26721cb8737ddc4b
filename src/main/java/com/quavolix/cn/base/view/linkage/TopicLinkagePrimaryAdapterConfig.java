package com.quavolix.cn.base.view.linkage;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.quavolix.cn.R;

/**
 * Left column of the topic picker: one row per forum category, the category shown on the right
 * drawn in the accent colour.
 */
public class TopicLinkagePrimaryAdapterConfig implements ILinkagePrimaryAdapterConfig {

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public int getGroupTitleViewId() {
        return android.R.id.text1;
    }

    @Override
    public void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean selected, String title) {
        TextView titleView = holder.itemView.findViewById(android.R.id.text1);
        titleView.setTextColor(selected ? ContextCompat.getColor(titleView.getContext(), R.color.colorAccent_light) : 0xFF999999);
    }
}
