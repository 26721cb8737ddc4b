/*
 * Tells the linkage library to use the stock two-line layout for topic rows and the one-line
 * layout with text1 for category headers, then fills each row as it is bound. Each topic bind sets
 * both text lines and replaces the row's click listener. The new listener passes the holder, the
 * row and the item to the listener given at construction.
 */
package com.quavolix.cn.base.view.linkage;

import android.graphics.Typeface;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;
import com.quavolix.cn.data.entity.linkage.TopicGroupedItem;

/**
 * Right column of the topic picker: category headers, and each topic with its title and content
 * text. A tap on a topic goes to the listener.
 */
public class TopicLinkageSecondaryAdapterConfig implements ILinkageSecondaryAdapterConfig<TopicGroupedItem.ItemInfo> {

    /**
     * Receives the tapped topic. The row's root view is passed as the ViewGroup.
     */
    public interface OnSecondaryItemClickListener {
        void onSecondaryItemClick(LinkageSecondaryViewHolder holder, ViewGroup view, BaseGroupedItem<TopicGroupedItem.ItemInfo> item);
    }

    public final OnSecondaryItemClickListener listener;

    public TopicLinkageSecondaryAdapterConfig(OnSecondaryItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_2;
    }

    @Override
    public int getHeaderLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public int getHeaderTextViewId() {
        return android.R.id.text1;
    }

    @Override
    public void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<TopicGroupedItem.ItemInfo> item) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(item.info.getTitle());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(item.info.content);
        // The listener is set again on every bind, so it always refers to the item bound last.
        // When no listener was given, a tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecondaryItemClick(holder, (ViewGroup) holder.itemView, item);
            }
        });
    }

    /**
     * Headers only get a bold typeface here.
     */
    @Override
    public void onBindHeaderViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<TopicGroupedItem.ItemInfo> item) {
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setTypeface(Typeface.DEFAULT_BOLD);
    }
}
